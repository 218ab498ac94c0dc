/*
 * Supplies the fragment's arguments Bundle on demand, throwing IllegalStateException that names
 * the fragment when the arguments are null.
 */
package com.velrerex.ixsavia.feature.search.autocomplete

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) :
    Function0<Bundle> {
    override operator fun invoke(): Bundle {
        return checkNotNull(fragment.arguments) { "Fragment ${fragment} has null arguments" }
    }
}
