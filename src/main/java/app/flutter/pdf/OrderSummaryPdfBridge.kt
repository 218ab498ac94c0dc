/*
 * Handles calls on the "hsf.OrderSummaryPdfService" Flutter channel. For "getOrderSummaryPdfData"
 * it fetches the order summary PDF as bytes through the network component's order API, applies the
 * injected scheduler transformer and hands the bytes or the error to the callback; any other
 * method name goes to ChannelBase.handleMethod. Each subscription is added to the
 * CompositeDisposable given at construction, and the nested factory takes that disposable per
 * instance, so whoever creates the bridge owns the request lifetimes.
 */
package app.flutter.pdf

import android.content.Context
import errors.ErrorReporter
import app.factory4.NetworkComponentProvider
import app.flutter.channel.ChannelBase
import app.flutter.channel.ChannelBase.ChannelCallback
import app.util3.SchedulerTransformers
import com.velrerex.flutter.channels.FlutterChannelException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class OrderSummaryPdfBridge(
    private val networkComponentProvider: NetworkComponentProvider,
    private val errorReporter: ErrorReporter,
    private val rxSubscriptionTransformer: SchedulerTransformers,
    private val compositeDisposable: CompositeDisposable
) : ChannelBase(errorReporter) {
  override fun callMethod(
      methodName: String, arguments: Any?, callback: ChannelCallback?, context: Context?
  ) {
    // When callback is null the request still runs and is tracked; only its result is dropped.
    when (methodName) {
      "getOrderSummaryPdfData" -> {
        // arguments must be a String, or the cast throws ClassCastException. Errors are reported and then
        // sent with an empty code, and the message falls back to "Network Error". Disposing
        // compositeDisposable cancels the request.
        val request = networkComponentProvider.networkComponent()
            .orderApi()
            .getOrderSummaryPdf(arguments as String)
            .compose(rxSubscriptionTransformer.singleTransformer<ByteArray>())
            .subscribeBy(
                onError = {
                  errorReporter.report(FlutterChannelException(it.message ?: "Network Error"))
                  callback?.error("", it.message ?: "Network Error", it.cause)
                },
                onSuccess = {
                  callback?.success(it)
                })
        compositeDisposable.add(request)
      }
      else -> handleMethod(methodName, arguments)
    }
  }

  override fun getChannelName() = "hsf.OrderSummaryPdfService"

  interface OrderSummaryPdfBridgeFactory {
    /**
     * Each bridge gets the disposable of its caller, so clearing it stops that bridge's pending
     * requests.
     */
    fun create(compositeDisposable: CompositeDisposable): OrderSummaryPdfBridge
  }
}
