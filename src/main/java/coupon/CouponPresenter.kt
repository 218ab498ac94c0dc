package coupon

import android.app.Activity
import android.content.Intent
import app.checkout.model.OrderRequest
import app.coupon.view.CouponListView
import app.network.api.ApiException2
import app.network.api.ResultCallback
import app.order.api.ApiClient
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.io.model.AddVoucherResponse
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.android.web.v6.io.model.applicablecoupon.ApplicableCoupon
import com.velrerex.android.web.v6.io.model.applicablecoupon.OrderApplicableCouponsResponse
import io.reactivex.disposables.CompositeDisposable
import preferences.AppPreference

/**
 * Loads the coupons that apply to [orderRequest] page by page and applies the one the user picks
 * or types, answering [view]. In the swimlane flow a coupon is first checked against the order
 * ("checkout" scenario) before the draft order is priced with it.
 */
class CouponPresenter(
    private val view: CouponListView,
    private val orderRequest: OrderRequest,
    private val isSwimlaneFlow: Boolean
) {
    private val disposables = CompositeDisposable()
    private var disposed = false

    /** Code of the coupon the order carried when the screen opened; sent when listing coupons. */
    private val initialCoupon: String? = orderRequest.coupon

    fun fetchCoupons(isFirstPage: Boolean, currentPage: Int, selectedCoupon: ApplicableCoupon?) {
        if (isFirstPage) view.showProgressBar(true) else view.showAdapterLoadingFooter(true)
        view.setVoucherDataLoadingStatus(true)
        val appliedCoupon = selectedCoupon?.code ?: initialCoupon
        val callback = object : ResultCallback<OrderApplicableCouponsResponse> {
            override fun onSuccess(response: OrderApplicableCouponsResponse?) {
                view.showProgressBar(false)
                if (!isFirstPage) view.showAdapterLoadingFooter(false)
                view.setVoucherDataLoadingStatus(false)
                view.setRefreshing(true)
                val coupons = response?.coupons.orEmpty()
                coupons.forEach { it.selected = it.code == appliedCoupon }
                response?.pagination?.let {
                    view.updateTotalPage(it.totalPages)
                    view.setLastPage(currentPage >= it.totalPages)
                } ?: view.setLastPage(true)
                if (isFirstPage) view.showApplicableCoupons(coupons) else view.updateCoupons(coupons)
                view.setCouponsEnabled(coupons.isNotEmpty())
                view.hideKeyboard()
            }

            override fun onError(exception: ApiException2?) {
                view.showProgressBar(false)
                if (!isFirstPage) view.showAdapterLoadingFooter(false)
                view.setVoucherDataLoadingStatus(false)
                view.setLastPage(true)
                view.showToast(exception?.message ?: view.getStringResource(R.string.cart_error))
            }
        }
        val disposable = if (isSwimlaneFlow) {
            ApiClient.getInstance().fetchCheckoutCoupons(currentPage, orderRequest, appliedCoupon, callback)
        } else {
            ApiClient.getInstance().getApplicableCouponsPage(currentPage, orderRequest, appliedCoupon, callback)
        }
        disposable?.let { disposables.add(it) }
    }

    /** The entry of [items] whose code equals [couponCode], or null when none does. */
    fun findCouponByCode(couponCode: String, items: List<Any>?): ApplicableCoupon? =
        items?.filterIsInstance<ApplicableCoupon>()?.firstOrNull { it.code == couponCode }

    /**
     * Adds a typed code in the swimlane flow. With a coupon already selected the user is asked
     * to confirm the replacement first; otherwise the code is applied at once.
     */
    fun addVoucher(couponCode: String, selectedCoupon: ApplicableCoupon?) {
        if (selectedCoupon != null && selectedCoupon.code != couponCode) {
            view.setCouponCode(couponCode, true)
        } else {
            applyCouponCode(couponCode, true)
        }
    }

    fun applyCouponCode(couponCode: String, couponEnteredManually: Boolean) {
        applyCoupon(ApplicableCoupon(code = couponCode), couponEnteredManually)
    }

    /** Checks [coupon] against the order ("checkout" scenario), then prices the order with it. */
    fun applyCoupon(coupon: ApplicableCoupon, couponSource: Boolean) {
        view.showProgressBar(true)
        val disposable = ApiClient.getInstance().checkoutCoupon(
            orderRequest, coupon.code,
            object : ResultCallback<AddVoucherResponse> {
                override fun onSuccess(response: AddVoucherResponse?) {
                    if (response?.applicable == false) {
                        view.showProgressBar(false)
                        view.showMessage(response.message ?: view.getStringResource(R.string.cart_error))
                    } else {
                        applyCouponWithOrder(coupon, couponSource)
                    }
                }

                override fun onError(exception: ApiException2?) {
                    view.showProgressBar(false)
                    view.showMessage(exception?.message ?: view.getStringResource(R.string.cart_error))
                }
            }
        )
        disposable?.let { disposables.add(it) }
    }

    /**
     * Prices a draft of the order with [coupon]; on success the view gets the coupon, whether it
     * was typed ([couponSource]) and the priced order.
     */
    fun applyCouponWithOrder(coupon: ApplicableCoupon, couponSource: Boolean) {
        view.showProgressBar(true)
        val previousCoupon = orderRequest.coupon
        orderRequest.coupon = coupon.code
        ApiClient.getInstance().submitOrder(orderRequest, true, object : ResultCallback<Order> {
            override fun onSuccess(order: Order?) {
                if (disposed) return
                view.showProgressBar(false)
                if (order != null) {
                    view.showCouponDetails(coupon, couponSource, order)
                } else {
                    orderRequest.coupon = previousCoupon
                    view.showMessage(view.getStringResource(R.string.cart_error))
                }
            }

            override fun onError(exception: ApiException2?) {
                if (disposed) return
                view.showProgressBar(false)
                orderRequest.coupon = previousCoupon
                if (couponSource) {
                    view.showMessage(exception?.message ?: view.getStringResource(R.string.cart_error))
                } else {
                    view.showError(exception?.message ?: view.getStringResource(R.string.cart_error))
                }
            }
        })
    }

    /** Result for a caller that should reload its order: the order request as it now stands. */
    fun buildRefreshIntent(): Intent = Intent().apply {
        putExtra("KEY_ORDER_REQUEST", orderRequest.asJson())
    }

    /** Number of orders the signed-in user has placed, or null when unknown. */
    fun getOrderCount(): Int? {
        val context = view as? Activity ?: return null
        return AppPreference.getInstance(context).userPreferences()?.user?.ordersCount
    }

    fun dispose() {
        disposed = true
        disposables.clear()
    }
}
