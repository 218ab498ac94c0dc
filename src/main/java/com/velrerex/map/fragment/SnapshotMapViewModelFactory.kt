/*
 * Ignores the requested class and returns a SnapshotMapViewModel from the fragment's injected
 * factory, which must already be set.
 */
package com.velrerex.map.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrerex.map.viewmodel.SnapshotMapViewModel

class SnapshotMapViewModelFactory(private val fragment: SnapshotMapFragment) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.viewModelFactory.create(SnapshotMapViewModel::class.java) as T
    }
}
