/*
 * Returns the HomeViewModel stored in the host activity, made with homeFragment.viewModelFactory,
 * whatever class is requested.
 */
package com.velrerex.android.web.v6.screens.main.fragments.newhome.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.home3.HomeViewModel

class ActivityViewModelFactory(private val homeFragment: HomeFragment) :
  ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    val activity = homeFragment.activity
    // Throws when the fragment has no activity.
    activity!!
    return ViewModelProvider(
      activity,
      homeFragment.viewModelFactory
    ).get(HomeViewModel::class.java) as T
  }
}
