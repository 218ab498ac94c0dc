/*
 * Declares the member-injection contract for one activity and three fragments, plus a Factory that
 * builds an injector bound to an ObviFenApi; callers reach an instance through the application
 * context's component provider.
 */
package app.jalvera

import com.velrerex.net.obvifen.ObviFenApi
import com.velrerex.qc_item_replacement.ui.JalveRaActivity
import com.velrerex.qc_item_replacement.ui.JalveRaFragment
import com.velrerex.qc_item_replacement.ui.JalveRaHeaderFragment
import com.velrerex.qc_item_replacement.ui.ReviewReplacementFragment

interface JalveRaInjector {
    fun injectActivity(activity: JalveRaActivity)
    fun injectFragment(fragment: JalveRaFragment)
    fun injectHeaderFragment(fragment: JalveRaHeaderFragment)
    fun injectReviewFragment(fragment: ReviewReplacementFragment)

    interface Factory {
        // Builds an injector bound to the given ObviFenApi.
        fun createInjector(orderApi: ObviFenApi): JalveRaInjector
    }
}
