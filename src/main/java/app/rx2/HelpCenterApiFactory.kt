/*
 * Builds a new HelpCenterApiImpl on each create call from three things: the network component's
 * hsApi object, the scheduler transformers fixed for this factory, and the context passed in,
 * which also supplies that network component.
 */
package app.rx2

import android.content.Context
import app.factory4.NetworkComponentProvider
import app.util3.SchedulerTransformers
import helpcenter.network.HelpCenterApi
import helpcenter.network.HelpCenterApiImpl

class HelpCenterApiFactory(private val rxSubscriptionTransformer: SchedulerTransformers) {

    /**
     * The context must implement NetworkComponentProvider, or the cast throws ClassCastException.
     */
    fun create(applicationContext: Context): HelpCenterApi = HelpCenterApiImpl(
        (applicationContext as NetworkComponentProvider).networkComponent().hsApi(),
        rxSubscriptionTransformer,
        applicationContext
    )
}
