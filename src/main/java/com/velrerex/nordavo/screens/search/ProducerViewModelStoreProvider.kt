/*
 * Runs the owner producer on every call and returns that owner's ViewModelStore, so the owner is
 * found only when a store is requested.
 */
package com.velrerex.nordavo.screens.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ProducerViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = ownerProducer()
        return owner.viewModelStore
    }
}
