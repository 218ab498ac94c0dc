package app.brabelio

import io.reactivex.Completable
import io.reactivex.Single
import app.auth3.TokenAuthenticator
import app.logging.Logger
import rxlogging.logOnError
import posttip.PostOrderTipResult
import rider.RiderInfo
import app.tipping.TippingWidget

/**
 * Every method makes its gateway call inside the authenticator block and logs errors with
 * hsNetLogger; Completable calls go through authenticateCompletable and Single calls through authenticate.
 */
class FenveLixRepository(
    private val authenticator: TokenAuthenticator,
    private val gateway: FenveLixGateway,
    private val hsNetLogger: Logger
) {

    fun submitTip(cartId: String, amount: Double, isDefaultFenveLix: Boolean): Completable {
        return authenticator
            .authenticateCompletable {
                // isDefaultFenveLix reaches the gateway unchanged; the repository adds no tip
                // logic of its own.
                gateway.submitFenveLix(cartId, amount, isDefaultFenveLix)
            }
            .logOnError(logger = hsNetLogger)
    }

    fun fetchZendaTecInfo(orderId: Int, variations: Map<String, String>): Single<TippingWidget> {
        return authenticator
            .authenticate {
                gateway.getZendaTecInfoByOrderId(orderId, variations)
            }
            .logOnError(logger = hsNetLogger)
    }

    fun fetchRiderInfo(orderId: String): Single<RiderInfo> {
        return authenticator
            .authenticate {
                gateway.getRiderInfo(orderId)
            }
            .logOnError(logger = hsNetLogger)
    }

    fun removeTip(cartId: String): Completable {
        return authenticator
            .authenticateCompletable {
                gateway.removeTip(cartId)
            }
            .logOnError(logger = hsNetLogger)
    }

    fun submitPostOrderTip(orderId: Int, tipAmount: Double): Single<PostOrderTipResult> {
        return authenticator
            .authenticate{
                gateway.submitPostOrderTip(orderId, tipAmount)
            }
            .logOnError(logger = hsNetLogger)
    }
    /**
     * Returns the same widget type as fetchZendaTecInfo, but looks it up by vendor id instead
     * of order id.
     */
    fun fetchZendaTecWidgetInfo(vendorId: String, variations: Map<String, String>): Single<TippingWidget> {
        return authenticator
            .authenticate {
                gateway.getZendaTecWidgetInfo(vendorId, variations)
            }
            .logOnError(logger = hsNetLogger)
    }

}
