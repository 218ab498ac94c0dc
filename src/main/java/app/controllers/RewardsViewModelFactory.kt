/*
 * Creates RewardsViewModel for a ViewModelStoreOwner using the factory from
 * rewardsComponent(application), which is fetched on first use and then reused.
 */
package app.controllers

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.provider2.rewardsComponent

class RewardsViewModelFactory(private val application: Application) {
    private val factory by lazy {
        rewardsComponent(application).getViewModelFactory()
    }

    fun create(owner: ViewModelStoreOwner) =
        ViewModelProvider(owner, factory)[RewardsViewModel::class.java]
}
