package coupon

import com.velrerex.net.CreateOrder
import com.velrerex.net.Page
import io.reactivex.Single

/**
 * The voucher calls of the server: add a code to the account, list the vouchers that apply to an
 * order or that the user holds, page by page, and redeem a code (the answer is the server's
 * message).
 */
interface CouponGateway {

    fun addCoupon(code: String): Single<AddCouponResult>

    fun listApplicableCouponPage(
        code: String,
        scenario: String,
        page: Int,
        createOrder: CreateOrder,
    ): Single<Page<ApplicableCoupon>>

    fun listMyCouponPage(scenario: String, page: Int): Single<Page<Coupon>>

    fun redeem(code: String): Single<String>

    fun redeemOfferCoupon(code: String): Single<String>
}
