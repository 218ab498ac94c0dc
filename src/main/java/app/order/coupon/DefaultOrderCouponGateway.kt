/*
 * Passes coupon lookups and order submission straight to CouponOrderService, and results arrive
 * through the given callback. The coupon calls return the service's Disposable so the caller can
 * cancel. createOrder returns nothing.
 */
package app.order.coupon

import app.checkout.model.OrderRequest
import io.reactivex.disposables.Disposable
import app.network.api.ResultCallback
import app.order.api.CouponOrderService
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.android.web.v6.io.model.applicablecoupon.OrderApplicableCouponsResponse

class DefaultOrderCouponGateway(
    private val hungerApiRepository: CouponOrderService
) : OrderCouponGateway {

    override fun getApplicableCoupons(
        orderRequest: OrderRequest,
        couponCode: String?,
        callback: ResultCallback<OrderApplicableCouponsResponse>?
    ): Disposable {
        // The callback is forced non-null, so passing null throws before any request is made.
        return hungerApiRepository.getApplicableCoupons(orderRequest, couponCode, callback!!)
    }

    override fun getApplicableCouponsPage(
        page: Int,
        orderRequest: OrderRequest,
        couponCode: String?,
        callback: ResultCallback<OrderApplicableCouponsResponse>?
    ): Disposable {
        // The page number is forwarded unchanged, with the same non-null rule for the callback.
        return hungerApiRepository.getApplicableCouponsPage(page, orderRequest, couponCode, callback!!)
    }

    override fun createOrder(orderRequest: OrderRequest, forceCreate: Boolean, callback: ResultCallback<Order>?) {
        // With a null callback, no order is submitted at all.
        callback?.also {
            hungerApiRepository.submitOrder(orderRequest, forceCreate, it)
        }
    }
}
