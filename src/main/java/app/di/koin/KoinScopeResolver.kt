package app.di.koin

import android.content.ComponentCallbacks

/**
 * Resolves the scope based on the type of the component,
 * falling back to the root scope of the global container.
 */
fun ComponentCallbacks.resolveScope() : ae1.a_2 {
    // Branches are checked top to bottom, so the first matching type decides the scope.
    return when (this) {
        is kd1.a_2 -> j0()
        is rd1.b_2 -> j0()
        is rd1.a_2 -> getKoin().d().b()
        else -> sd1.a_2.a.a().d().b()
    }
}
