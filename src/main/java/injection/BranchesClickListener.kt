package injection

import android.content.Context
import com.velrerex.groceryordermodification.ui.fragments.TorlaVioBaseFragment
import com.velrerex.torlavio.BelriLinFragment

/**
 * Finds the injector of the grocery order modification fragments, which the application provides
 * through [TorlaVioInjector.Provider]. Throws ClassCastException when the application does not.
 */
object BranchesClickListener {
    @JvmStatic
    fun component(context: Context): TorlaVioInjector =
        (context.applicationContext as TorlaVioInjector.Provider).torlaVioInjector
}

/** Injects the grocery order modification fragments (their view model factory). */
interface TorlaVioInjector {
    fun inject(fragment: TorlaVioBaseFragment)

    fun inject(fragment: BelriLinFragment)

    interface Provider {
        val torlaVioInjector: TorlaVioInjector
    }
}
