package app.mainactivity.di

import android.app.Activity

// The application object is expected to implement ComponentFactoryProvider.
fun Activity.mainActivityFactory(): MainActivityInjector.Factory {
    // Throws ClassCastException if applicationContext does not implement ComponentFactoryProvider.
    return (applicationContext as ComponentFactoryProvider).getComponentFactory()
}
