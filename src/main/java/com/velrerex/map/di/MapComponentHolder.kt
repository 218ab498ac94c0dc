package com.velrerex.map.di

import android.content.Context
import com.velrerex.map.fragment.CheckoutPickupMapFragment
import com.velrerex.map.fragment.SnapshotMapFragment

/**
 * Injection entry points of the map screens.
 */
interface MapComponent {
    fun injectCheckoutPickupMapFragment(fragment: CheckoutPickupMapFragment)
    fun injectSnapshotMapFragment(fragment: SnapshotMapFragment)
}

/** Implemented by the application class. */
interface MapComponentProvider {
    val mapComponent: MapComponent
}

object MapComponentHolder {
    fun get(context: Context): MapComponent =
        (context.applicationContext as MapComponentProvider).mapComponent
}
