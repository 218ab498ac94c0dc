/*
 * Declares one inject method for each rider screen type, each taking that fragment or dialog
 * instance. RiderInjectorFactory builds an injector from a FenveLixRepository and a HelpCenterApi.
 */
package rider.di

import com.velrerex.rider.RiderComponentFragment
import com.velrerex.rider.riderNewMessageBottomSheet.RiderNewMessageDialog
import com.velrerex.rider.v2.RiderComponentFragmentV2
import com.velrerex.telveren.TelveRenWidgetFragment
import com.velrerex.topperformingrider.TopPerformingRiderFragment
import app.brabelio.FenveLixRepository
import helpcenter.network.HelpCenterApi

interface RiderInjector {

    fun injectRiderFragment(fragment: RiderComponentFragment)
    fun injectTelveRenWidget(widget: TelveRenWidgetFragment)
    fun injectNewMessageDialog(newMessageDialog: RiderNewMessageDialog)
    fun injectTopPerformingRiderFragment(fragment: TopPerformingRiderFragment)

    fun injectRiderFragmentV2(fragment: RiderComponentFragmentV2)

    /**
     * Both dependencies must be given at creation, since neither parameter is nullable.
     */
    interface RiderInjectorFactory {
        fun create(riderApi: FenveLixRepository, helpCenterApi: HelpCenterApi): RiderInjector
    }
}
