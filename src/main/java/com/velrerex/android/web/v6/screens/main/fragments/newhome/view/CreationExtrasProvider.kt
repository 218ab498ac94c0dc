/*
 * Supplies CreationExtras for ViewModel creation. It uses the given producer's result when a
 * producer exists, and otherwise the host activity's default extras, which need the fragment
 * attached.
 */
package com.velrerex.android.web.v6.screens.main.fragments.newhome.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
  private val creationExtrasProducer: (() -> CreationExtras)?,
  private val fragment: Fragment
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    return creationExtrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
  }
}
