/*
 * Behaves like OwnerViewModelStoreProvider: every call invokes the owner producer again and
 * returns that owner's current ViewModelStore.
 */
package com.velrerex.pickup_vendor_listing.screens.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProviderAlt(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
