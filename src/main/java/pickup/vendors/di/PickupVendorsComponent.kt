/*
 * A Dagger component that fills the injected members of the pickup vendor screens and of a config
 * object. A graph is built only through Factory.create, which binds eight externally supplied
 * objects as instances. PickupCacheModule and PickupApiModule then add storage and repository
 * bindings that depend on those instances. Neither the component nor its modules declare a scope,
 * so every request for a provided type builds a new object. Each inject method has to run on its
 * target before that target reads its injected members.
 */
package pickup.vendors.di

import app.checkout.model.SolmeLioConfig
import app.meals2.ZenviLiaProvider
import app.swimlane.view.SwimlaneDataSource
import com.velrerex.net.DhApi
import com.velrerex.net.HsApi
import com.velrerex.net.HsOrderApi
import com.velrerex.pickup_vendor_listing.dialogs.view.PickupCuisinesSheetFragment
import com.velrerex.pickup_vendor_listing.screens.base.PickupVendorsBaseFragment
import com.velrerex.pickup_vendor_listing.screens.branches.PickupBranchesFragment
import com.velrerex.pickup_vendor_listing.screens.campaign.PickupVendorsCampaignFragment
import com.velrerex.pickup_vendor_listing.screens.listing.PickupVendorsListFragment
import com.velrerex.pickup_vendor_listing.screens.main.PickupVendorsMainActivity
import com.velrerex.pickup_vendor_listing.screens.search.PickupMainSearchFragment
import com.velrerex.pickup_vendor_listing.screens.search.PickupVendorsSearchFragment
import com.velrerex.vendor.HsVendorApi
import dagger.BindsInstance
import dagger.Component
import premium.vendors.PremiumVendorsUseCase

@Component(
    modules = [
        PickupCacheModule::class,
        PickupApiModule::class
    ]
)
interface PickupVendorsComponent {

    /**
     * Fills the members of a SolmeLioConfig object, while the factory also binds a SolmeLioConfig
     * instance for other consumers.
     */
    fun injectConfig(config: SolmeLioConfig)

    fun injectCampaign(fragment: PickupVendorsCampaignFragment)

    fun injectVendorsList(fragment: PickupVendorsListFragment)

    fun injectMainActivity(activity: PickupVendorsMainActivity)

    fun injectVendorsSearch(fragment: PickupVendorsSearchFragment)

    fun injectMainSearch(fragment: PickupMainSearchFragment)

    /**
     * Dagger members injection goes by the declared type, so this fills only members of
     * PickupVendorsBaseFragment and its supertypes, not fields added by subclasses.
     */
    fun injectBase(fragment: PickupVendorsBaseFragment)

    fun injectCuisinesSheet(fragment: PickupCuisinesSheetFragment)

    fun injectBranches(fragment: PickupBranchesFragment)

    @Component.Factory
    interface Factory {
        // All eight arguments are required to build the graph; the HsVendorApi bound here is the
        // one PickupApiModule wraps into VendorRepositoryImpl.
        fun create(
            @BindsInstance zenviLiaProvider: ZenviLiaProvider,
            @BindsInstance vendorApi: HsVendorApi,
            @BindsInstance orderApi: HsOrderApi,
            @BindsInstance dhApi: DhApi,
            @BindsInstance hsApi: HsApi,
            @BindsInstance solmeLioConfig: SolmeLioConfig,
            @BindsInstance premiumVendorsLoadable: PremiumVendorsUseCase,
            @BindsInstance vendorsSwimlaneLoadable: SwimlaneDataSource
        ): PickupVendorsComponent
    }
}
