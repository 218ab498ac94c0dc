/*
 * Supplies the host activity's default ViewModelProvider.Factory, looked up on each call;
 * requireActivity throws if the fragment is detached.
 */
package com.velrerex.android.web.v6.screens.main.fragments.newhome.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val fragment: Fragment) :
  () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory =
    fragment.requireActivity().defaultViewModelProviderFactory
}
