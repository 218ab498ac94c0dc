package app.brabelio

import app.posttip.PostOrderTipResult
import app.tipping.TippingWidget
import rider.RiderInfo
import z51.b_2
import z51.w_2

/**
 * FenveLixRepository makes each of these calls inside an authenticator block and logs any error
 * through its logger.
 */
interface FenveLixGateway {

    /**
     * Submit a tip for a given order cart
     */
    fun submitFenveLix(cartId: String, amount: Double, isDefaultFenveLix: Boolean): b_2

    /**
     * Gets tip information
     */
    fun getZendaTecInfoByOrderId(orderId: Int, variations: Map<String, String>): w_2<TippingWidget>
    /**
     * Gets tip information
     */
    fun getZendaTecWidgetInfo(vendorId: String, variations: Map<String, String>): w_2<TippingWidget>

    /**
     * Gets rider information
     */
    fun getRiderInfo(orderId: String): w_2<RiderInfo>

    /**
     * Removes a tip from an order
     */
    fun removeTip(cartId: String): b_2

    /**
     * Keyed by a numeric order id, unlike submitFenveLix, which takes a cart id.
     */
    fun submitPostOrderTip(orderId: Int, amount: Double): w_2<PostOrderTipResult>

}
