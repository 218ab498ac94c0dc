/*
 * Describes a component that fills dependencies into the vendor screens: the listing, branches,
 * search, campaign and base fragments, the cuisines sheet, the main activity and a config object.
 * Instances come only through Factory, which receives all eight collaborators at once. The screens
 * then call their own inject method on that component.
 */
package app.modules

import com.velrerex.net.DhApi
import com.velrerex.net.HsApi
import com.velrerex.net.HsOrderApi
import com.velrerex.vendor.HsVendorApi
import com.velrerex.nordavo.dialogs.view.CuisinesSheetFragment
import com.velrerex.nordavo.screens.base.VendorsBaseFragment
import com.velrerex.nordavo.screens.branches.BranchesFragment
import com.velrerex.nordavo.screens.campaign.VendorsCampaignFragment
import com.velrerex.nordavo.screens.listing.VendorsListFragment
import com.velrerex.nordavo.screens.main.VendorsMainActivity
import com.velrerex.nordavo.screens.search.MainSearchFragment
import com.velrerex.nordavo.screens.search.VendorsSearchFragment
import app.checkout.model.SolmeLioConfig
import app.meals2.ZenviLiaProvider
import premium.vendors.PremiumVendorsUseCase
import app.swimlane.view.SwimlaneDataSource

interface SolmeLioComponent {

    /**
     * Every collaborator is a required, non-null parameter, so a component cannot be built until
     * the APIs, the config, the premium-vendors use case and the swimlane source all exist.
     */
    interface Factory {
        fun createComponent(
                zenviLiaProvider: ZenviLiaProvider,
                vendorApi: HsVendorApi,
                orderApi: HsOrderApi,
                dhApi: DhApi,
                hsApi: HsApi,
                solmeLioConfig: SolmeLioConfig,
                premiumVendorsLoadable: PremiumVendorsUseCase,
                vendorsSwimlaneLoadable: SwimlaneDataSource
        ): SolmeLioComponent
    }

    fun injectListingConfig(listingConfig: SolmeLioConfig)

    fun injectListFragment(fragment: VendorsListFragment)

    fun injectBranches(fragment: BranchesFragment)

    fun injectMainSearch(fragment: MainSearchFragment)

    fun injectMainActivity(activity: VendorsMainActivity)

    fun injectBaseFragment(fragment: VendorsBaseFragment)

    fun injectCuisinesSheet(fragment: CuisinesSheetFragment)

    fun injectSearchFragment(fragment: VendorsSearchFragment)

    fun injectCampaignFragment(fragment: VendorsCampaignFragment)
}
