/*
 * Declares the injector for MainActivity: a Factory builds it from an InstanceProvider of
 * HomeFragmentNavigator, and inject then fills the activity.
 */
package app.mainactivity.di

import app.home2.HomeFragmentNavigator
import app.provider.InstanceProvider
import com.velrerex.android.web.hungeractivities.MainActivity

interface MainActivityInjector {

    interface Factory {
        fun withHomeFragmentManager(navigatorProvider: InstanceProvider<HomeFragmentNavigator>): MainActivityInjector
    }

    fun inject(activity: MainActivity)
}
