package injection

import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/** Injects an AndroidX fragment through the dagger.android injector found for it. */
object FragmentInjector {

    @JvmStatic
    fun inject(fragment: Fragment) = AndroidSupportInjection.inject(fragment)
}
