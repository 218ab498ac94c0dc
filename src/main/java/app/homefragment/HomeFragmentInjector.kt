/*
 * Injection contract for HomeFragment: the factory builds an injector, and inject then supplies
 * the fragment's dependencies. The factory receives a function that may return null instead of a
 * navigator, so the injector gets a way to obtain a HomeFragmentNavigator rather than the
 * navigator itself.
 */
package app.homefragment

import com.velrerex.android.web.v6.screens.main.fragments.newhome.view.HomeFragment
import app.home2.HomeFragmentNavigator

interface HomeFragmentInjector {

    fun inject(homeFragment: HomeFragment)

    interface HomeFragmentInjectorFactory {
        fun createInjector(
            navigatorProvider: () -> HomeFragmentNavigator?,
        ): HomeFragmentInjector
    }
}
