/*
 * Bridges a Flutter method channel to native order-history callbacks: handleMethodCall dispatches
 * on the method name, decodes JSON arguments with Gson where needed and answers the channel
 * result. Login is asynchronous: the result from "startLoginFlow" is stored and answered with true
 * only when completeLogin is called later. Calls whose arguments have the wrong type or hold
 * unparsable JSON return without ever answering the channel.
 */
package flutter.bridge2

import app.bridge.OrderHistoryCallbacks
import errors.ErrorReporter
import app.orderhistory.vendorredirect.OrderVendorDto
import com.google.gson.JsonParseException
import com.velrerex.flutter.channels.FlutterChannelException
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker
import com.velrerex.orderhistory.reorder.dto.ReOrderDto
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Routes calls from the Flutter order history channel to the current listener. With no listener
 * set, most calls do nothing and "isUserAuthenticated" answers null.
 */
class OrderHistoryFlutterController(private val errorReporter: ErrorReporter) {
    private var listener: OrderHistoryCallbacks? = null
    private var pendingResult: MethodChannel.Result? = null

    fun handleMethodCall(methodCall: MethodCall, channelResult: MethodChannel.Result) {
        when (methodCall.method) {
            "isUserAuthenticated" -> {
                val isAuthenticated = listener?.isUserAuthenticated()
                channelResult.success(isAuthenticated)
            }

            "startLoginFlow" -> {
                // Kept so completeLogin can answer once the login flow ends. A later
                // "startLoginFlow" replaces it, and completeLogin clears it once answered.
                pendingResult = channelResult
                listener?.startAuthFlow()
            }

            "startOrderDetailsFlow" -> {
                // A non-Int argument returns here before success is called, so the Dart caller
                // gets no reply.
                val id = methodCall.arguments as? Int ?: return
                listener?.startOrderDetailsFlow(id)
                channelResult.success(null)
            }

            "onReOrderClicked" -> {
                val jsonData = methodCall.arguments as? String ?: return
                val reOrderDto = try {
                    JsonInvoker.gson().fromJson(jsonData, ReOrderDto::class.java)
                } catch (e: JsonParseException) {
                    null
                } ?: return
                // The reply is sent only when the listener runs this callback, and runCatching
                // swallows any exception from success. With no listener set, the call is never
                // answered.
                listener?.onReOrderClicked(reOrderDto) {
                    runCatching { channelResult.success(null) }
                }
            }

            "onVendorLogoRedirectionClicked" -> {
                val jsonData = methodCall.arguments as? String ?: return
                val vendorDto = try {
                    JsonInvoker.gson().fromJson(jsonData, OrderVendorDto::class.java)
                } catch (e: JsonParseException) {
                    null
                } ?: return
                listener?.onVendorRedirectionClicked(vendorDto)
                // Answered even when no listener is set, unlike the reorder path.
                channelResult.success(null)
            }

            else -> {
                // Reported as a FlutterChannelException that carries the method name and
                // arguments, then answered with notImplemented.
                errorReporter.report(
                    FlutterChannelException(
                        "Channel hsf.BridgedCache, ,Unknown call: " +
                                "${methodCall.method}  ,args: ${methodCall.arguments}"
                    )
                )
                channelResult.notImplemented()
            }
        }
    }

    fun completeLogin() {
        // Clearing after the reply means a second completeLogin, or one with no pending login,
        // does nothing.
        pendingResult?.success(true)
        pendingResult = null
    }

    fun notifyHsPlusBannerTapped() {
        listener?.onHsPlusBannerTapped()
    }

    fun setListener(listener: OrderHistoryCallbacks?) {
        this.listener = listener
    }
}
