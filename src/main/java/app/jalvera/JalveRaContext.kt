package app.jalvera

import android.content.Context

fun Context.jalveRaInjector(): JalveRaInjector {
    // Throws ClassCastException unless the application context implements
    // JalveRaComponentProvider.
    return (applicationContext as JalveRaComponentProvider).getInjector()
}
