/*
 * Contract for listing coupons that apply to an order, either all at once or by page, and for
 * creating the order. Results come back through a ResultCallback. The two coupon calls return a
 * Disposable, while createOrder returns nothing.
 */
package app.order.coupon

import app.checkout.model.OrderRequest
import io.reactivex.disposables.Disposable
import app.network.api.ResultCallback
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.android.web.v6.io.model.applicablecoupon.OrderApplicableCouponsResponse

interface OrderCouponGateway {
    fun getApplicableCoupons(
        orderRequest: OrderRequest,
        couponCode: String?,
        callback: ResultCallback<OrderApplicableCouponsResponse>?
    ): Disposable

    /**
     * Same lookup as getApplicableCoupons, limited to the given page.
     */
    fun getApplicableCouponsPage(
        page: Int,
        orderRequest: OrderRequest,
        couponCode: String?,
        callback: ResultCallback<OrderApplicableCouponsResponse>?
    ): Disposable

    /**
     * forceCreate and the callback go to the implementation as given. The callback may be null.
     */
    fun createOrder(orderRequest: OrderRequest, forceCreate: Boolean, callback: ResultCallback<Order>?)
}
