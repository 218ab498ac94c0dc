/*
 * Supplies a fragment's arguments bundle on each call, throwing IllegalStateException when those
 * arguments are null.
 */
package com.velrerex.pickup_vendor_listing.screens.search

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment): () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
