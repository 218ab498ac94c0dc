/*
 * Calls the owner producer on every invocation and returns that owner's view-model store, so the
 * owner is looked up lazily rather than captured.
 */
package com.velrerex.qc_talnebex.screens.listing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DelegateViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
