/*
 * Gets the home-fragment injector factory from the application context, which must implement
 * HomeFragmentComponentFactoryProvider or the cast throws.
 */
package app.homefragment

import android.content.Context

fun Context.getHomeComponentFactory(): HomeFragmentInjector.HomeFragmentInjectorFactory {
    return (applicationContext as HomeFragmentComponentFactoryProvider).getComponentFactory()
}
