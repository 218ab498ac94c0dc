/*
 * Forwards calls from a Flutter method channel to a single NativeActions listener, parsing JSON
 * payloads for order placement and vouchers on the way. The listener replies on each
 * MethodChannel.Result it receives. When no listener is set, calls are dropped and no reply is
 * sent. The one exception is placeOrder, which still replies with an error on bad JSON.
 */
package flutter.bridge

import com.google.gson.JsonParseException
import com.velrerex.android.web.v6.screens.checkout.dto.AddVoucherRequestDto
import com.velrerex.android.web.v6.screens.checkout.dto.FlutterPlaceOrderRequestDto
import com.velrerex.android.web.v6.screens.paymentoptions.helper.PaymentOptionHelper
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker
import io.flutter.plugin.common.MethodChannel

class FlutterChannelBridge {
    /**
     * Only one listener at a time, and setListener(null) detaches it.
     */
    private var listener: NativeActions? = null

    /**
     * Methods given a channelResult are expected to reply on it once. The last three receive none,
     * so they are one-way notices.
     */
    interface NativeActions {
        fun onStatusRequested(channelResult: MethodChannel.Result)
        fun onBranchRequested(branchId: String, channelResult: MethodChannel.Result)
        fun onSelectPayment(index: PaymentOptionHelper.SelectPaymentRequestDto?, channelResult: MethodChannel.Result)
        fun onPlaceOrder(model: FlutterPlaceOrderRequestDto, channelResult: MethodChannel.Result)
        fun onCheckoutState(channelResult: MethodChannel.Result)
        fun onAddVoucher(voucher: AddVoucherRequestDto?, channelResult: MethodChannel.Result)
        fun onDataRequested(channelResult: MethodChannel.Result)
        fun onBranchChanged(branchId: String)
        fun onRefreshPayment()
        fun onClose()
    }

    fun setListener(listener: NativeActions?) {
        this.listener = listener
    }

    /**
     * Asks the listener for status and hands it the result to reply on.
     */
    fun sendChannelResult(channelResult: MethodChannel.Result) {
        this.listener?.onStatusRequested(channelResult)
    }

    fun notifyBranch(branchId: String) {
        this.listener?.onBranchChanged(branchId)
    }

    fun selectBranch(branchId: String, channelResult: MethodChannel.Result) =
        this.listener?.onBranchRequested(branchId, channelResult)

    fun selectPayment(
        selectPaymentRequestDto: PaymentOptionHelper.SelectPaymentRequestDto?,
        channelResult: MethodChannel.Result
    ) = this.listener?.onSelectPayment(selectPaymentRequestDto, channelResult)

    /**
     * Only JsonParseException is caught; on it the listener is skipped and channelResult is
     * answered with an error from here.
     */
    fun placeOrder(requestPayload: String, channelResult: MethodChannel.Result) {
        try {
            // If Gson returns null without throwing, as it does for the payload "null", neither
            // the listener nor the error reply runs.
            JsonInvoker.gson().fromJson(requestPayload, FlutterPlaceOrderRequestDto::class.java)
        } catch (e: JsonParseException) {
            // The error code is an empty string and the message is the parser's. For example,
            // "{bad" replies here and the listener is never called.
            channelResult.error("", e.message, null)
            null
        }?.let { flutterPlaceOrderModel ->
            this.listener?.onPlaceOrder(
                flutterPlaceOrderModel,
                channelResult
            )
        }
    }

    fun loadCheckoutState(channelResult: MethodChannel.Result) {
        this.listener?.onCheckoutState(channelResult)
    }

    /**
     * Unlike placeOrder, a missing or unparsable payload is passed on as null, and the listener
     * decides how to reply.
     */
    fun addVoucher(requestPayload: String?, channelResult: MethodChannel.Result) {
        this.listener?.onAddVoucher(
            requestPayload?.let { json ->
                try {
                    JsonInvoker.gson().fromJson(json, AddVoucherRequestDto::class.java)
                } catch (e: JsonParseException) {
                    null
                }
            }, channelResult
        )
    }

    /**
     * Asks the listener for data, which it sends back on channelResult.
     */
    fun sendOrderResult(channelResult: MethodChannel.Result) =
        listener?.onDataRequested(channelResult)

    fun finishNativeScreen() {
        listener?.onClose()
    }

    fun refreshPayment() = listener?.onRefreshPayment()
}
