/*
 * Finds a ViewModelStore lazily: each call runs the owner producer and returns that owner's
 * current store.
 */
package com.velrerex.nordavo.screens.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class OwnerViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        ownerProducer().viewModelStore

}
