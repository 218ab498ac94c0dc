/*
 * Asks the producer for an owner on each call and returns its ViewModelStore; the cast throws if
 * the result isn't a ViewModelStoreOwner.
 */
package com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MenuFragmentOwnerStoreProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
