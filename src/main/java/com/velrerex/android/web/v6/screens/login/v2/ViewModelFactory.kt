/*
 * Adapts the activity's injected factory for viewModels: whatever class is requested, it builds a
 * LoginViewModel, so it fits LoginViewModel lookups only.
 */
package com.velrerex.android.web.v6.screens.login.v2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import login.LoginViewModel

class ViewModelFactory(private val activity: CountrySelectionActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return activity.viewModelFactory.create(LoginViewModel::class.java) as T
    }
}
