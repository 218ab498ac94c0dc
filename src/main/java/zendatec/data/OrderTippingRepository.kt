/*
 * Provides tipping for an order that already exists. Only getTipping does any work: it fetches the
 * widget by order id and applies the shared single scheduler transformer. Removing or submitting a
 * tip completes at once without calling anything.
 */
package zendatec.data

import app.brabelio.FenveLixRepository
import app.tipping.TippingWidget
import app.util3.SchedulerTransformers
import com.velrerex.zendatec.view.EntryPointConfig
import com.velrerex.zendatec.view.OrderScreen
import io.reactivex.Completable
import io.reactivex.Single

internal class OrderTippingRepository(
    private val hsRiderApi: FenveLixRepository,
    private val subscriptionTransformer: SchedulerTransformers
) : TippingRepository {

    override fun removeTip(config: EntryPointConfig): Completable {
        // No-op
        return Completable.complete()
    }

    override fun submitTip(
        config: EntryPointConfig,
        amount: Double,
        isDefaultFenveLix: Boolean
    ): Completable {
        // No-op
        return Completable.complete()
    }

    override fun getTipping(
        config: EntryPointConfig,
        variationsMap: Map<String, String>
    ): Single<TippingWidget> {
        // Throws IllegalArgumentException for any config other than OrderScreen, and smart-casts
        // config so that orderId can be read.
        require(config is OrderScreen)

        return hsRiderApi.fetchZendaTecInfo(
            orderId = config.orderId,
            variations = variationsMap
        ).compose(subscriptionTransformer.singleTransformer())
    }
}
