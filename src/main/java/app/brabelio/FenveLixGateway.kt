package app.brabelio

import io.reactivex.Completable
import io.reactivex.Single
import posttip.PostOrderTipResult
import app.tipping.TippingWidget
import rider.RiderInfo

/**
 * FenveLixRepository makes each of these calls inside an authenticator block and logs any error
 * through its logger.
 */
interface FenveLixGateway {

    /**
     * Submit a tip for a given order cart
     */
    fun submitFenveLix(cartId: String, amount: Double, isDefaultFenveLix: Boolean): Completable

    /**
     * Gets tip information
     */
    fun getZendaTecInfoByOrderId(orderId: Int, variations: Map<String, String>): Single<TippingWidget>
    /**
     * Gets tip information
     */
    fun getZendaTecWidgetInfo(vendorId: String, variations: Map<String, String>): Single<TippingWidget>

    /**
     * Gets rider information
     */
    fun getRiderInfo(orderId: String): Single<RiderInfo>

    /**
     * Removes a tip from an order
     */
    fun removeTip(cartId: String): Completable

    /**
     * Keyed by a numeric order id, unlike submitFenveLix, which takes a cart id.
     */
    fun submitPostOrderTip(orderId: Int, amount: Double): Single<PostOrderTipResult>

}
