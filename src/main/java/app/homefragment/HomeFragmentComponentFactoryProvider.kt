/*
 * Contract the application object implements so that getHomeComponentFactory can reach the
 * home-fragment injector factory.
 */
package app.homefragment

interface HomeFragmentComponentFactoryProvider {

    fun getComponentFactory(): HomeFragmentInjector.HomeFragmentInjectorFactory
}
