/*
 * Supplies the MainActivityInjector factory; Activity.mainActivityFactory obtains it by casting
 * the application context to this interface.
 */
package app.mainactivity.di

interface ComponentFactoryProvider {
    fun getComponentFactory(): MainActivityInjector.Factory
}
