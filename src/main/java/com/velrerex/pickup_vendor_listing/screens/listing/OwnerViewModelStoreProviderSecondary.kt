package com.velrerex.pickup_vendor_listing.screens.listing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStore] of the owner given by [ownerProducer].
 */
internal class OwnerViewModelStoreProviderSecondary(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The owner is produced on each call, so the store is resolved when invoked, not at
        // construction.
        return ownerProducer().viewModelStore
    }
}
