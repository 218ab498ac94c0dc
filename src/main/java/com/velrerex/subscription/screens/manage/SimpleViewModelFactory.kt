/*
 * Builds the activity's view model through its injected factory whatever class is requested, so it
 * serves only SubscriptionSignUpViewModel requests.
 */
package com.velrerex.subscription.screens.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.factory.SubscriptionSignUpViewModel

class SimpleViewModelFactory(private val activity: ManageSubscriptionActivity) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return activity.viewModelFactory.create(SubscriptionSignUpViewModel::class.java) as T
    }
}
