/*
 * Declares order operations that deliver results through a ResultCallback. They cover submitting
 * and loading orders, finding applicable coupons either whole or by page, and querying delivery
 * conditions and pricing for a coordinate. Only the two coupon queries return a Disposable that
 * callers can keep in order to cancel them; the others return nothing.
 */
package app.order.api

import app.checkout.model.DeliveryOptionInfo
import app.checkout.model.OrderRequest
import io.reactivex.disposables.Disposable
import app.menu4.MenuNavigator
import app.network.api.ResultCallback
import com.velrerex.android.web.v6.io.model.DelivaryCondition
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.android.web.v6.io.model.applicablecoupon.OrderApplicableCouponsResponse

interface CouponOrderService : MenuNavigator {

     fun submitOrder(
        orderRequest: OrderRequest, payload: Boolean,
        callback: ResultCallback<Order>
    )

     fun getApplicableCoupons(
        orderRequest: OrderRequest, couponCode: String?,
        callback: ResultCallback<OrderApplicableCouponsResponse>
    ): Disposable

     fun getApplicableCouponsPage(
        page: Int,
        orderRequest: OrderRequest, couponCode: String?,
        callback: ResultCallback<OrderApplicableCouponsResponse>
    ): Disposable

     /**
      * The parameter named token is the callback that receives the loaded order.
      */
     fun getOrder(orderId: String, token: ResultCallback<Order>)

     fun getDeliveryCondition(
        restaurantId: Int?, latitude: Double,
        longitude: Double,
        storeTypes: List<String>,
        callback: ResultCallback<DelivaryCondition>
    )

     fun getPricing(
        type: Int, latitude: Double,
        longitude: Double, trackId: String,
        callback: ResultCallback<DeliveryOptionInfo>
    )

}
