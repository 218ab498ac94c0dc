/*
 * Declares an injector for order-tracking and live-order screens. Each inject method takes one
 * fragment or bottom sheet instance, and the nested Factory builds a component from five API and
 * repository objects. Screens reach the component through Context.orderTrackingComponent, which
 * asks the application object, acting as OtpComponentComponentProvider, for it.
 */
package app.ordertracking.component

import com.velrerex.net.HsApi
import com.velrerex.net.HsOrderApi
import com.velrerex.postorder.components.home.liveorderwidget.LiveOrderWidgetFragment
import com.velrerex.postorder.components.home.liveorderwidget.LiveOrderWidgetFragmentV2
import com.velrerex.postorder.components.home.liveorderwidget.LiveRecentOrdersBottomSheet
import com.velrerex.postorder.components.ordertracking.gazabanner.GazaBannerFragment
import com.velrerex.postorder.components.ordertracking.ontime.ZalroZaFragment
import com.velrerex.postorder.components.ordertracking.lanravel.v2.LanraVelStatusesFragment
import com.velrerex.postorder.components.ordertracking.otpautocompinfo.OtpAutoCompInfoFragment
import com.velrerex.postorder.components.ordertracking.pickup.OtpPickupInstructionsFragment
import com.velrerex.postorder.components.ordertracking.pickup.OtpPickupInstructionsFragmentV2
import com.velrerex.postorder.components.ordertracking.ramadandonationsbanner.RamadanDonationsBannerFragment
import com.velrerex.postorder.components.ordertracking.reactivecomp.ReactiveCompFragment
import app.brabelio.FenveLixRepository
import ordertracking.OrderTrackingApi
import helpcenter.network.HelpCenterApi

interface OrderTrackingComponent {

    /**
     * Each method returns nothing, so any injection acts on the passed instance itself.
     */
    fun injectLiveRecentOrdersBottomSheet(recentOrderBottomSheet: LiveRecentOrdersBottomSheet)
    fun injectLanraVelStatusesFragment(lanraVelStatusesFragment: LanraVelStatusesFragment)
    fun injectZalroZaFragment(zalroZaFragment: ZalroZaFragment)
    fun injectLiveOrderWidgetFragmentV2(ordersWidgetFragment: LiveOrderWidgetFragmentV2)
    fun injectOtpPickupInstructionsFragmentV2(otpPickupInstructionsFragment: OtpPickupInstructionsFragmentV2)
    fun injectLiveOrderWidgetFragment(ordersWidgetFragment: LiveOrderWidgetFragment)
    fun injectOtpPickupInstructionsFragment(otpPickupInstructionsFragment: OtpPickupInstructionsFragment)
    fun injectRamadanDonationsBannerFragment(ordersWidgetFragment: RamadanDonationsBannerFragment)
    fun injectGazaBannerFragment(gazaBannerFragment: GazaBannerFragment)
    fun injectOtpAutoCompInfoFragment(otpAutoCompInfoFragment: OtpAutoCompInfoFragment)
    fun injectReactiveCompFragment(reactiveCompFragment: ReactiveCompFragment)

    interface Factory {

        // All five dependencies must be supplied together when the component is created; none of
        // them is optional.
        fun create(
            orderApi: HsOrderApi,
            riderApi: FenveLixRepository,
            hsApi: HsApi,
            hsOrderTrackingApi: OrderTrackingApi,
            helpCenterApi: HelpCenterApi
        ): OrderTrackingComponent
    }
}
