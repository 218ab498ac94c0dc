package fragment.state

import kotlin.properties.ReadWriteProperty
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import savedstate.FragmentSavedStateHelper
import java.io.Serializable

/**
 * Saves state of this fragment into [outState].
 */
fun Fragment.saveFragmentState(outState: Bundle) {
    // Saving and restoring both go through FragmentSavedStateHelper, so restoreFragmentState can
    // read what this writes.
    FragmentSavedStateHelper.saveState(fragment = this, outState)
}

/**
 * Creates parcelable state of this fragment.
 */
fun <T : Parcelable?> Fragment.parcelableState(
    areEqual: ((T, T) -> Boolean)? = null,
    onChanged: ((T, T) -> Unit)? = null
): ReadWriteProperty<Any, T> = FragmentSavedStateHelper.parcelableState(
    fragment = this,
    areEqual,
    onChanged
)

/**
 * Creates Serializable state of this fragment.
 */
fun <T : Serializable?> Fragment.serializableState(
    areEqual: ((T, T) -> Boolean)? = null,
    onChanged: ((T, T) -> Unit)? = null
): ReadWriteProperty<Any, T> = FragmentSavedStateHelper.serializableState(
    fragment = this,
    areEqual,
    onChanged
)

/**
 * Restores fragment state that is saved by this helper class.
 */
fun Fragment.restoreFragmentState(bundle: Bundle) {
    // Expects a bundle filled earlier by saveFragmentState. A bundle written by other code does
    // not go through the same helper.
    FragmentSavedStateHelper.restoreState(fragment = this, bundle)
}
