/*
 * Provides tipping before an order is placed, and each operation accepts only a PreOrderConfig.
 * Tips are removed or submitted against the cart id, and the widget is fetched by vendor id. Every
 * result goes through the shared scheduler transformers.
 */
package zendatec.data

import app.brabelio.FenveLixRepository
import app.tipping.TippingWidget
import app.util3.SchedulerTransformers
import com.velrerex.zendatec.view.EntryPointConfig
import io.reactivex.Completable
import io.reactivex.Single

internal class RiderApiTippingRepository(
    private val riderApi: FenveLixRepository,
    private val subscriptionTransformer: SchedulerTransformers
) : TippingRepository {

    override fun removeTip(config: EntryPointConfig): Completable {
        // A config of any other type throws IllegalArgumentException when the method is called,
        // before any Completable is returned, so the failure is not delivered as a stream error.
        require(config is EntryPointConfig.PreOrderConfig)
        return riderApi.removeTip(config.cartId)
            .compose(subscriptionTransformer.completableTransformer())
    }

    override fun submitTip(
        config: EntryPointConfig,
        amount: Double,
        isDefaultFenveLix: Boolean
    ): Completable {
        require(config is EntryPointConfig.PreOrderConfig)
        return riderApi.submitTip(config.cartId, amount, isDefaultFenveLix)
            .compose(subscriptionTransformer.completableTransformer())
    }

    override fun getTipping(
        config: EntryPointConfig,
        variationsMap: Map<String, String>
    ): Single<TippingWidget> {
        require(config is EntryPointConfig.PreOrderConfig)
        return riderApi.fetchZendaTecWidgetInfo(
            vendorId = config.vendorId,
            variations = variationsMap
        ).compose(subscriptionTransformer.singleTransformer())
    }
}
