package app.ui.common2

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

fun <T> NavController.observeNavResult(
    lifecycleOwner: LifecycleOwner,
    key: String,
    handler: (T) -> Unit
) {
    // If either lookup yields null, nothing is observed and handler is never called.
    val handle = currentBackStackEntry?.savedStateHandle ?: return
    handle.getLiveData<T>(key).observe(lifecycleOwner) {
        handler(it)
        handle.remove<T>(key)
    }
}

fun <T> NavController.setNavResult(key: String, result: T) {
    // If the lookup yields null the result is not stored, but popBackStack() still runs.
    previousBackStackEntry?.savedStateHandle?.set(key, result)
    popBackStack()
}
