/*
 * Resolves a ViewModelStore lazily: each call asks the producer for its owner and returns that
 * owner's store.
 */
package com.velrerex.pickup_vendor_listing.screens.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
