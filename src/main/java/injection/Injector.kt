package injection

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import app.di3.AppComponent
import app.di3.AppComponentProvider
import dagger.android.AndroidInjection
import dagger.android.support.AndroidSupportInjection

/**
 * Injects screens from the application's graph: activities and AndroidX fragments through their
 * dagger.android injectors, or hands out the app component for a direct inject call. The
 * application must implement AppComponentProvider.
 */
object Injector {

    @JvmStatic
    fun inject(activity: Activity) = AndroidInjection.inject(activity)

    @JvmStatic
    fun inject(fragment: Fragment) = AndroidSupportInjection.inject(fragment)

    @JvmStatic
    fun component(context: Context): AppComponent =
        (context.applicationContext as AppComponentProvider).appComponent
}
