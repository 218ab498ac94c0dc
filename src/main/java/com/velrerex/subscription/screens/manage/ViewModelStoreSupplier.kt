/*
 * Hands the activity's ViewModelStore to ViewModelLazy, which reads it only on first access.
 */
package com.velrerex.subscription.screens.manage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
