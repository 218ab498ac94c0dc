package dallevia.di

import androidx.fragment.app.Fragment

/**
 * Throws IllegalStateException if the fragment is detached, and ClassCastException if the activity
 * does not implement DalleviaComponentProvider.
 */
fun Fragment.dalleviaComponent(): DalleviaComponent {
    return (requireActivity() as DalleviaComponentProvider).getDalleviaComponent()
}
