package com.velrerex.pickup_vendor_listing.screens.listing

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Returns a [Fragment]'s arguments, throwing an exception when they are missing.
 */
internal class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle {
        // checkNotNull throws IllegalStateException with this message, so a fragment created
        // without arguments fails here.
        return checkNotNull(fragment.arguments) {
            "Fragment ${fragment} has null arguments"
        }
    }

}
