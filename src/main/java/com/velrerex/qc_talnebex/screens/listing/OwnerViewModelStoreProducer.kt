/*
 * Resolves the owner through the producer each time it is invoked and hands back its view-model
 * store, deferring the owner lookup until needed.
 */
package com.velrerex.qc_talnebex.screens.listing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
