package ixvomex

import app.checkout.model.ShoppingListConfig
import com.velrerex.net.DhApi
import com.velrerex.net.HsApi
import com.velrerex.net.HsOrderApi
import com.velrerex.net.obvifen.ObviFenApi
import com.velrerex.qc_talnebex.dialogs.view.QcFilterBottomSheetFragment
import com.velrerex.qc_talnebex.repository.model.QcAddress
import com.velrerex.qc_talnebex.screens.base.IxvoMexBaseFragment
import com.velrerex.qc_talnebex.screens.campaign.IxvoMexCampaignFragment
import com.velrerex.qc_talnebex.screens.listing.IxvoMexListFragment
import com.velrerex.qc_talnebex.screens.main.IxvoMexMainActivity
import com.velrerex.qc_talnebex.screens.options.views.QcOptionsFragment
import com.velrerex.qc_talnebex.screens.search.QcMainSearchFragment
import com.velrerex.qc_talnebex.screens.search.IxvoMexSearchFragment
import com.velrerex.qc_talnebex.screens.search.postsearch.QcPostSearchResultsFragment
import com.velrerex.vendor.HsVendorApi
import premium.vendors.PremiumVendorsUseCase
import sticky.vendors.fetch.StickyVendorsFetcher

/**
 * Injects dependencies into the QC vendors screens. IxvoMexComponents builds the single held
 * instance through Builder.
 */
interface IxvoMexComponent {

    fun injectMainActivity(target: IxvoMexMainActivity)
    fun injectOptionsFragment(target: QcOptionsFragment)
    fun injectSearchFragment(target: IxvoMexSearchFragment)
    fun injectListFragment(target: IxvoMexListFragment)
    fun injectCampaignFragment(target: IxvoMexCampaignFragment)
    fun injectPostSearchResults(target: QcPostSearchResultsFragment)
    fun injectMainSearch(target: QcMainSearchFragment)
    fun injectFilterBottomSheet(target: QcFilterBottomSheetFragment)
    fun injectBaseFragment(target: IxvoMexBaseFragment)

    interface Builder {
        // All arguments are required and non-null. IxvoMexComponents takes the five APIs from
        // the application's network component. The premium vendors use case comes from the vendor
        // component, and the sticky vendors fetcher from the QC experience component.
        fun create(
            vendorApi: HsVendorApi,
            orderApi: HsOrderApi,
            dhApi: DhApi,
            hsApi: HsApi,
            qCommerceApi: ObviFenApi,
            shoppingListConfig: ShoppingListConfig,
            qcAddress: QcAddress,
            premiumVendorsLoadable: PremiumVendorsUseCase,
            stickyVendorsLoadable: StickyVendorsFetcher,
        ): IxvoMexComponent

    }
}
