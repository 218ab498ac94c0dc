/*
 * Lets a Flutter method call open the native coupon picker and answers that call with the picked
 * coupon. register must run first to create the result launcher. selectCoupon then stores the
 * channel result, loads the basket and launches the picker with its cart. handleCouponResult
 * replies with the coupon code as JSON, or with null when the screen ends without RESULT_OK.
 */
package flutter.bridge

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.basket2.BasketController
import app.checkout.model.BasketSummary
import com.google.gson.JsonParseException
import com.velrerex.android.web.v6.io.model.applicablecoupon.ApplicableCoupon
import com.velrerex.android.web.v6.screens.checkout.dto.AddVoucherResponseDto
import com.velrerex.android.web.v6.screens.mycoupons.view.MyCouponsActivity
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull
import io.flutter.plugin.common.MethodChannel

internal class CouponPickerLauncher(
    private val basketController: BasketController,
) {

    /**
     * Null until register runs, and launching before then does nothing.
     */
    private var activityLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Only one pending reply is kept. A second selectCoupon before the picker returns replaces it,
     * and the first call gets no answer from this class.
     */
    private var pendingResult: MethodChannel.Result? = null

    fun selectCoupon(
        componentActivity: ComponentActivity,
        coupon: ApplicableCoupon?,
        channelResult: MethodChannel.Result
    ) {
        pendingResult = channelResult

        basketController.loadBasket { basket: BasketSummary? ->
            launchCouponPicker(
                componentActivity,
                coupon,
                basket
            )
        }
    }

    private fun launchCouponPicker(
        componentActivity: ComponentActivity,
        selectedCoupon: ApplicableCoupon?,
        basket: BasketSummary?
    ) {
        // basket?.cart!! throws a NullPointerException when the basket or its cart is null.
        activityLauncher?.launch(
            MyCouponsActivity.createIntent(
                componentActivity,
                basket?.cart!!,
                selectedCoupon,
                false,
                true
            )
        )
    }

    private fun handleCouponResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            pendingResult?.let {
                // A missing extra, unparsable JSON, a null code or any other exception all end as
                // a null voucher, so a reply is still sent.
                val voucher = runCatching {
                    result.data?.getStringExtra("KEY_SELECTED_COUPON")
                        ?.let { json ->
                            try {
                                JsonInvoker.gson().fromJson(json, ApplicableCoupon::class.java)
                            } catch (e: JsonParseException) {
                                null
                            }
                        }?.code?.toString()
                }.getOrNull()

                // Answers with AddVoucherResponseDto serialized by toJsonOrNull, even when voucher
                // is null.
                it.success(
                    AddVoucherResponseDto(
                        voucher
                    ).toJsonOrNull()
                )
            }
        } else {
            // Any result code other than RESULT_OK, such as a cancel, answers the call with null.
            pendingResult?.success(null)
        }
    }

    fun register(activity: ComponentActivity) {
        // AndroidX requires registerForActivityResult before the activity reaches STARTED, so this
        // must be called early in the activity's setup.
        this.activityLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            handleCouponResult(it)
        }
    }

}
