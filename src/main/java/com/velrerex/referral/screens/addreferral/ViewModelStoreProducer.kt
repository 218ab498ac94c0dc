/*
 * Turns a store-owner producer into a store producer that calls the owner producer on each invoke.
 */
package com.velrerex.referral.screens.addreferral

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
