package app.ui.helpers

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

/**
 * The cached value is dropped each time the fragment's view is destroyed.
 */
fun <T : Any> Fragment.fragmentLazy(initializer: (() -> T)?): ReadWriteProperty<Fragment, T> {
    return FragmentLifecycleLazy(this, initializer)
}

/** The same delegate for [fragment], for callers outside the fragment's own scope. */
@JvmName("fragmentLazyFor")
fun <T : Any> fragmentLazy(fragment: Fragment, initializer: (() -> T)?): ReadWriteProperty<Fragment, T> =
    FragmentLifecycleLazy(fragment, initializer)
