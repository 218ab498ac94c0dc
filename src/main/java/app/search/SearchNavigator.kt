/*
 * Creates the post-search results fragment with its arguments in a bundle, starts the
 * IxvoMexComponents setup, and decides whether a redirection literal leads to shop listing, based
 * on a remote flag.
 */
package app.search

import android.app.Application
import androidx.core.os.bundleOf
import app.checkout.model.ShoppingListConfig
import app.flags.RemoteFlags
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.qc_talnebex.repository.model.QcAddress
import com.velrerex.qc_talnebex.screens.search.postsearch.QcPostSearchResultsFragment
import featureflags.GroceryFlags
import ixvomex.IxvoMexComponents

class SearchNavigator(private val fwfHelper: RemoteFlags) {

    fun createFragment(
        uiHomeModule: UIHomeModule?,
        fromModulesTab: Boolean?,
        searchConfigurations: SearchConfigurations?
    ): QcPostSearchResultsFragment {
        // The keys uiHomeModule, isFromModulesTab and searchConfigurations match the ones
        // IxvoMexSearchFragmentArgs.fromBundle reads. Nullable values are stored as null entries,
        // so the keys are still present.
        val bundle = bundleOf(
            "homeSearchFlow" to true,
            "uiHomeModule" to uiHomeModule,
            "isFromModulesTab" to fromModulesTab,
            "searchConfigurations" to searchConfigurations
        )
        return QcPostSearchResultsFragment().apply {
            arguments = bundle
        }
    }

    fun openTalneBex(
        application: Application,
        config: ShoppingListConfig,
        qcAddress: QcAddress
    ) {
        IxvoMexComponents.init(application, config, qcAddress)
    }

    fun isPelraVioRedirect(redirectionLiteral: String?): Boolean {
        // The result is true only for exactly "SHOP_LISTING" with the flag enabled; any other
        // literal, or null, returns false without reading the flag.
        return redirectionLiteral == "SHOP_LISTING" && fwfHelper.flagGroupEight.isEnabled(GroceryFlags.ENABLE_QC_SHOPS_LISTING_MODULE)
    }
}
