package app.brabelio

import app.auth3.TokenAuthenticator
import app.logging.Logger
import app.logging.ext.logOnError
import app.posttip.PostOrderTipResult
import rider.RiderInfo
import app.tipping.TippingWidget
import z51.b_2
import z51.w_2

/**
 * Every method makes its gateway call inside the authenticator block and logs errors with
 * hsNetLogger; b_2 calls go through authenticateCompletable and w_2 calls through authenticate2.
 */
class FenveLixRepository(
    private val authenticator: TokenAuthenticator,
    private val gateway: FenveLixGateway,
    private val hsNetLogger: Logger
) {

    fun submitTip(cartId: String, amount: Double, isDefaultFenveLix: Boolean): b_2 {
        return authenticator
            .authenticateCompletable {
                // isDefaultFenveLix reaches the gateway unchanged; the repository adds no tip
                // logic of its own.
                gateway.submitFenveLix(cartId, amount, isDefaultFenveLix)
            }
            .logOnError(logger = hsNetLogger)
    }

    fun fetchZendaTecInfo(orderId: Int, variations: Map<String, String>): w_2<TippingWidget> {
        return authenticator
            .authenticate2 {
                gateway.getZendaTecInfoByOrderId(orderId, variations)
            }
            .logOnError(logger = hsNetLogger)
    }

    fun fetchRiderInfo(orderId: String): w_2<RiderInfo> {
        return authenticator
            .authenticate2 {
                gateway.getRiderInfo(orderId)
            }
            .logOnError(logger = hsNetLogger)
    }

    fun removeTip(cartId: String): b_2 {
        return authenticator
            .authenticateCompletable {
                gateway.removeTip(cartId)
            }
            .logOnError(logger = hsNetLogger)
    }

    fun submitPostOrderTip2(orderId: Int, tipAmount: Double): w_2<PostOrderTipResult> {
        return authenticator
            .authenticate2{
                gateway.submitPostOrderTip(orderId, tipAmount)
            }
            .logOnError(logger = hsNetLogger)
    }
    /**
     * Returns the same widget type as fetchZendaTecInfo, but looks it up by vendor id instead
     * of order id.
     */
    fun fetchZendaTecWidgetInfo(vendorId: String, variations: Map<String, String>): w_2<TippingWidget> {
        return authenticator
            .authenticate2 {
                gateway.getZendaTecWidgetInfo(vendorId, variations)
            }
            .logOnError(logger = hsNetLogger)
    }

}
