/*
 * Connects a Flutter method call to the native payment options screen and sends the chosen payment
 * method back to Flutter. initPaymentOptionLauncher must run first, while the activity is still
 * being created, because openPaymentOptionScreen launches through the lateinit launcher it
 * registers. openPaymentOptionScreen stores the pending MethodChannel.Result. The launcher
 * callback answers that result once, with a JSON response built from the payment method the screen
 * returns. Separately, getPaymentMethodEligibilityAdditionalData turns the basket into a JSON
 * string.
 */
package com.velrerex.android.web.v6.screens.paymentoptions.helper

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.checkout.model.BasketSummary
import app.checkout.model.PaymentMethod
import com.google.gson.JsonParseException
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.android.web.v6.screens.paymentoptions.view.PaymentOptionsActivity
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull
import app.extensions.toCartItem
import io.flutter.plugin.common.MethodChannel
import payment.BasketPayload
import errors.ErrorReporter

class PaymentOptionHelper(
    private val context: Context,
    val errorReporter: ErrorReporter,
) {
    /**
     * Reading this before initPaymentOptionLauncher throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentOptionLauncher: ActivityResultLauncher<Intent>
    /**
     * This is the pending Flutter reply. It is set on each openPaymentOptionScreen call, so a
     * newer call overwrites one that was never answered. It is cleared only after a successful
     * reply.
     */
    private var paymentOptionResult: MethodChannel.Result? = null

    fun initPaymentOptionLauncher(activity: ComponentActivity) {
        paymentOptionLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                if (activityResult.resultCode == 3) {
                    val jsonPaymentMethod: String? =
                        activityResult.data?.getStringExtra("payment_method")
                    var parsedPaymentMethod: PaymentMethod? = null
                    if (jsonPaymentMethod != null) {
                        // A missing extra or malformed JSON leaves parsedPaymentMethod null;
                        // Flutter still gets a reply, with an empty title and type and no icon or
                        // card.
                        try {
                            parsedPaymentMethod = JsonInvoker.gson().fromJson(
                                jsonPaymentMethod,
                                PaymentMethod::class.java,
                            )
                        } catch (e: JsonParseException) {
                            /* no-op */
                        }
                    }

                    val selectCard = parsedPaymentMethod?.creditCard?.let {
                        // The card id is converted with toInt, and a missing card number becomes
                        // an empty string.
                        SelectPaymentCard(
                            id = it.id.toInt(),
                            number = it.creditCardNumber.orEmpty(),
                        )
                    }

                    notifyFlutter(
                        SelectPaymentResponseDto(
                            title = parsedPaymentMethod?.title.orEmpty(),
                            type = parsedPaymentMethod?.type.orEmpty(),
                            iconUrl = parsedPaymentMethod?.iconUrl,
                            card = selectCard,
                        ),
                    )
                }
            }
    }

    private fun notifyFlutter(payload: Any?) {
        // Does nothing when no reply is pending. If success throws, the error is reported and the
        // result is kept; if it succeeds, the result is cleared so the same Result is not answered
        // twice.
        paymentOptionResult?.let { callback ->
            val notifyResult = runCatching { callback.success(payload.toJsonOrNull()) }

            notifyResult.exceptionOrNull()?.let { throwable -> errorReporter.report(throwable) }
            if (notifyResult.isSuccess) paymentOptionResult = null
        }
    }

    fun getPaymentMethodEligibilityAdditionalData(basketItem: BasketSummary?, order: Order?): String? {
        // Returns null when the basket, its cart or its order items are null. cartValue is the
        // amount of the payment detail keyed "total" run through toString, so a missing order or
        // entry gives the text "null". addressIdUser falls back to 0.
        return basketItem?.cart?.orderitems?.let { item ->
            val basketSummary = BasketPayload(
                cartValue = order?.paymentDetailItems?.find { it.key == "total" }?.amount.toString(),
                addressIdUser = basketItem.cart?.addressId ?: 0,
                cartItems = item.map { it.toCartItem() },
            )
            basketSummary.toJsonOrNull()
        }
    }

    fun openPaymentOptionScreen(
        item: SelectPaymentRequestDto?,
        channelResult: MethodChannel.Result,
        data: Pair<String, String?>?,
    ) {
        val referenceId = data?.first
        val additionalData = data?.second

        // Stored before launching so that the launcher callback can answer this call.
        paymentOptionResult = channelResult
        val intent = Intent(context, PaymentOptionsActivity::class.java).apply {
            // A null item puts null extras, except branch_id, which becomes the text "null"
            // because toString is called on the nullable Int.
            putExtra("action", 3)
            putExtra("payment_scenario", item?.paymentScenario)
            putExtra("branch_id", item?.branchId.toString())
            putExtra("key_delivery_option", item?.deliveryOptionKey)
            putExtra("KEY_HIDE_WALLET_SELECTION_OPTION", true)
            putExtra("reference_Id", referenceId)
            putExtra("additional_data", additionalData)
        }
        paymentOptionLauncher.launch(intent)
    }

    data class SelectPaymentRequestDto(
        val branchId: Int,
        val deliveryOptionKey: Int,
        val paymentScenario: String,
        val totalAmount: Double,
    )

    /**
     * Serialized with toJsonOrNull as the reply to Flutter.
     */
    data class SelectPaymentResponseDto(
        val title: String?,
        val type: String,
        val iconUrl: String?,
        val card: SelectPaymentCard?,
    )

    data class SelectPaymentCard(
        val id: Int,
        val number: String,
    )
}
