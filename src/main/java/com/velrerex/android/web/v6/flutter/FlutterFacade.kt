/*
 * Connects Flutter screens to native app services over MethodChannels. Each public handler takes a
 * MethodCall and its Result and switches on the method name. It reads the arguments, calls a
 * controller, preference, feature-flag helper or API, and replies through the Result. Method names
 * it does not know go to errorReporter. The register methods either wire a lazily built
 * ChannelBase to a MethodChannel in both directions, or route a named channel straight to
 * menuCall. Rx work joins the shared compositeDisposable and coroutine work runs in the shared
 * coroutineScope, so one call to dispose stops the pending work of both kinds.
 */
package com.velrerex.android.web.v6.flutter

import android.content.Context

import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf

import address.SelectedAddressComponent

import events.AnalyticsEvent
import events.HungerEvent

import app.cancellation.CancellationNotifier

import app.cart3.CartChannel
import app.cart3.CartScreenChannel

import flutter.bridge.FlutterChannelBridge

import com.google.gson.JsonParseException
import com.velrerex.android.web.v6.flutter.dto.AddressResponseDto
import com.velrerex.android.web.v6.screens.paymentoptions.helper.PaymentOptionHelper
import com.velrerex.flutter.channels.FlutterChannelException
import com.velrerex.hs_core.data.constants.PerformanceDomain
import com.velrerex.hs_core.menu.OrderType
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker
import com.velrerex.hs_core.utils.jsonhandler.fromJsonOrNull
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull
import com.velrerex.net.HsFlutterApiRequest
import com.velrerex.net.HsFlutterApiResponse

import errors.ErrorReporter

import app.flutter.bridge.FlutterChannelRegistrar
import app.flutter.bridge.SharedStringCache

import app.flutter.channel.ChannelBase

import app.flags.AbTestGroup
import app.flags.FwfFlagsManager
import app.flags.FwfVariant
import app.flags.VariationInfo

import map.marker.LatLng2

import garvevo.geo.AddressResolver

import app.ui.howitworks.HowItWorksItem
import app.ui.howitworks.HowItWorksItemsCallback
import howitworks.HowItWorksItemsResponse
import kotlinx.coroutines.cancelChildren

import app.flutter3.HPayMethodHandler

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import logging.HsLogger

import app.screen.inject.MenuChannel

import app.menu2.MenuFlutterController

import analytics.params.ClickSource
import analytics.params.EntryPoint

import app.factory4.NetworkComponentProvider

import app.swimlane.factory.OffersChannel

import flutter.bridge2.OrderHistoryFlutterController

import app.flutter.pdf.OrderSummaryPdfBridge

import org.json.JSONObject

import app.performance.PerformanceTracker

import preferences.AppPreference

import app.controllers.RewardsActions
import app.controllers.RewardsRetryListener

import app.util3.SchedulerTransformers

import app.preorder.UniversalSearchChannel

import app.performance2.PerformanceTraceKey
import app.performance2.PerformanceTraceManager

import vendor4.VendorProvider

/**
 * compositeDisposable and coroutineScope are shared. The feature-flag and send handlers, the
 * rewards handler and the lazily built channels all use them, so dispose reaches everything
 * started through this instance that uses them.
 */
class FlutterFacade(
    private val hungerEvent: HungerEvent,
    private val appPreference: AppPreference,
    private val errorReporter: ErrorReporter,
    private val netProvider: NetworkComponentProvider,
    private val subscriptionTransformer: SchedulerTransformers,
    private val menuFlutterController: MenuFlutterController,
    private val cancellationFlutterController: CancellationNotifier,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val checkoutFlutterController: FlutterChannelBridge,
    private val fwfManager: FwfFlagsManager,
    private val hsLogger: HsLogger,
    private val perfMonManager: PerformanceTracker,
    private var performanceTraceManager: PerformanceTraceManager,
    private var vendorFlutterController: VendorProvider,
    private val orderHistoryFlutterController: OrderHistoryFlutterController,
    private val menuChannelFactory: MenuChannel.MenuChannelFactory,
    private val cartChannelFactory: CartChannel.Factory,
    private val universalSearchChannelFactory: UniversalSearchChannel.Factory,
    private val orderSummaryPdfChannelFactory: OrderSummaryPdfBridge.OrderSummaryPdfBridgeFactory,
    private val hPayChannelFactory: HPayMethodHandler.Factory,
    private val cartScreenChannelFactory: CartScreenChannel.CartScreenChannelFactory,
    private val compositeDisposable: CompositeDisposable,
    private val offersChannelFactory: OffersChannel.Factory,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Each channel is built on first use of value, so a screen that never registers it never
     * creates it.
     */
    private val cartChannel: Lazy<CartChannel> = lazy {
        // The cart channel gets both the disposable and the scope, so it is stopped by either part
        // of dispose.
        cartChannelFactory.create(compositeDisposable, coroutineScope)
    }

    private val universalSearchChannel: Lazy<UniversalSearchChannel> = lazy {
        universalSearchChannelFactory.create(coroutineScope)
    }

    private val menuChannel: Lazy<MenuChannel> = lazy {
        menuChannelFactory.create(coroutineScope)
    }

    /**
     * Built with compositeDisposable only, so it is not tied to coroutineScope.
     */
    private val orderSummaryPdfChannel: Lazy<OrderSummaryPdfBridge> = lazy {
        orderSummaryPdfChannelFactory.create(compositeDisposable)
    }

    /**
     * Built without the disposable or the scope, so dispose does not reach it through either one.
     */
    private val hPayChannel: Lazy<HPayMethodHandler> = lazy {
        hPayChannelFactory.create()
    }

    private val cartScreenChannel: Lazy<CartScreenChannel> = lazy {
        cartScreenChannelFactory.createChannel(coroutineScope)
    }

    private val offersChannel: Lazy<OffersChannel> = lazy {
        offersChannelFactory.create(coroutineScope)
    }

    /**
     * Turns a decoded event map into an AnalyticsEvent. The "name" entry becomes the event name.
     * If it is missing or not a String, the event is still posted. Every other entry goes into the
     * Bundle unchanged. For example, {"name":"tap","screen":"menu"} posts "tap" with screen=menu.
     * Gson decodes JSON numbers in an untyped Map as Double, so a count of 2 arrives in the Bundle
     * as 2.0.
     */
    private fun sendGtmEvent(gtmEventData: Map<String, Any?>?) {
        val name = gtmEventData?.get("name") as? String ?: ""
        // bundleOf takes vararg pairs, so the filtered map is spread as an array of key/value
        // pairs. A null map gives an empty Bundle.
        val attributes = gtmEventData?.filterKeys { it != "name" }?.let { bundleOf(*it.toList().toTypedArray()) } ?: bundleOf()
        hungerEvent.post(AnalyticsEvent(name, attributes))
    }

    /**
     * Wires one MethodChannel in both directions under the channel's own name. Calls that the
     * ChannelBase starts are forwarded to Flutter through invokeMethod. Calls from Flutter go into
     * onMethodCall, and the Result is answered only when the channel calls onSuccess. The callback
     * has no error path, so a channel that never calls onSuccess leaves the Flutter call waiting.
     */
    private fun registerChannel(channel: ChannelBase, binaryMessenger: BinaryMessenger, context: Context) {
        val methodChannel = MethodChannel(binaryMessenger, channel.channelName)
        // This outgoing callback must be set on the same MethodChannel object that receives calls,
        // so both directions share one channel name.
        channel.setMethodCallback(object : ChannelBase.MethodCallback {
            override fun onCall(methodName: String, param: Any?) {
                methodChannel.invokeMethod(methodName, param)
            }
        })
        methodChannel.setMethodCallHandler { call: MethodCall, result: MethodChannel.Result ->
            channel.onMethodCall(call.method, call.arguments, object : ChannelBase.ChannelCallback() {
                override fun onSuccess(value: Any?) {
                    result.success(value)
                }
            }, context)
        }
    }

    /**
     * Handles the string cache that Flutter shares through SharedStringCache. The cache is reached
     * through the type and not through this instance, so every caller in the process sees the same
     * entries.
     */
    fun cacheCall(methodCall: MethodCall, channelResult: MethodChannel.Result) {
        when (methodCall.method) {
            "get" -> {
                // For "get", the arguments are the bare key string and not a map. A non-String
                // argument makes this cast throw.
                val key = methodCall.arguments as String
                // An absent key replies with null.
                val value = SharedStringCache.stringCache[key]
                channelResult.success(value)
            }
            "set" -> {
                // For "set", the arguments are a map with "key" and "value". A missing key makes
                // the !! throw.
                val key = methodCall.argument<String>("key")!!
                val value = methodCall.argument<String>("value")
                // A null value removes the key instead of storing null. For example,
                // {"key":"a","value":null} deletes "a".
                if (value == null) {
                    SharedStringCache.stringCache.remove(key)
                } else {
                    SharedStringCache.stringCache[key] = value
                }
                channelResult.success(null)
            }
            "clear" -> {
                SharedStringCache.stringCache.clear()
                channelResult.success(null)
            }
            else -> errorReporter.report(
                FlutterChannelException(
                    "Channel hsf.BridgedCache, ,Unknown call: ${methodCall.method}  ,args: ${methodCall.arguments}"
                )
            )
        }
    }

    /**
     * Routes checkout calls to checkoutFlutterController. Most branches hand over channelResult,
     * so the controller is the one that replies. onExit and onNavigateToVendorList reply here
     * themselves.
     */
    fun checkoutCall(methodCall: MethodCall, channelResult: MethodChannel.Result) {
        when (methodCall.method) {
            "onAddReferralPressed" -> checkoutFlutterController.sendOrderResult(channelResult)
            "getBrazeCampaign" -> checkoutFlutterController.sendChannelResult(channelResult)
            "onExit" -> {
                // The native screen is finished before Flutter receives its null reply.
                checkoutFlutterController.finishNativeScreen()
                channelResult.success(null)
            }

            "onChangeActiveAddress" -> {
                checkoutFlutterController.refreshPayment()
            }

            "onNavigateToVendorList" -> {
                // The vendor id must arrive as a String. Only then is the branch notified and the
                // call answered.
                val vendorId = methodCall.arguments as? String
                if (vendorId != null) {
                    checkoutFlutterController.notifyBranch(vendorId)
                    channelResult.success(null)
                }
            }

            "getCheckoutData" ->
                methodCall.arguments.let { it as? String }?.let {
                    // The argument string goes to selectBranch together with the Result, and
                    // selectBranch is responsible for the reply.
                    checkoutFlutterController.selectBranch(it, channelResult)
                }

            "onPressedAddVoucher" -> {
                // The voucher code may be null when the argument is not a String. It is passed on
                // as null and not rejected here.
                val voucherCode = methodCall.arguments.let { it as? String }
                checkoutFlutterController.addVoucher(voucherCode, channelResult)
            }

            "onPressedPlaceOrder" -> {
                methodCall.arguments.let { it as? String }?.let {
                    checkoutFlutterController.placeOrder(it, channelResult)
                }
            }

            "onPressedPurchaseSubscription" -> checkoutFlutterController.loadCheckoutState(channelResult)
            "onPressedSelectPayment" -> {
                val data = methodCall.arguments.let { it as? String }
                data?.run {
                    // Gson's JsonSyntaxException is a subclass of JsonParseException, so malformed
                    // JSON is caught here too. selectPayment then receives a null request along
                    // with the Result.
                    val request = try {
                        JsonInvoker.gson()
                            .fromJson(data, PaymentOptionHelper.SelectPaymentRequestDto::class.java)
                    } catch (exp: JsonParseException) {
                        null
                    }
                    checkoutFlutterController.selectPayment(request, channelResult)
                }
            }

            else -> errorReporter.report(
                FlutterChannelException(
                    "Channel hsf.CheckoutBroadcaster, ," +
                            "Unknown call: ${methodCall.method} " +
                            " ,args: ${methodCall.arguments}"
                )
            )
        }
    }

    /**
     * Forwards errors reported from Flutter to errorReporter.
     */
    fun errorCall(methodCall: MethodCall, channelResult: MethodChannel.Result) {
        when (methodCall.method) {
            "onErrorDto" -> {
                (methodCall.arguments as? String)?.let { payload ->
                    errorReporter.report(FlutterChannelException(payload))
                }
                // The reply is success even when the payload is not a String and nothing was
                // reported.
                channelResult.success(null)
            }

            else -> errorReporter.report(
                FlutterChannelException(
                    "Channel hsf.ErrorBroadcaster, ," +
                            "Unknown call: ${methodCall.method} " +
                            " ,args: ${methodCall.arguments}"
                )
            )
        }
    }

    /**
     * Answers feature-flag queries only after fwfManager has an initialized helper. Each
     * subscription is added to compositeDisposable, so dispose drops any reply still pending.
     */
    fun onReceiveFwfBroadcasterChannel(methodCall: MethodCall, channelResult: MethodChannel.Result) {
        when (methodCall.method) {
            "getFeatureFlag" -> {
                val flagName = methodCall.arguments.let { it as? String }
                if (flagName != null) {
                    // The flag is found by comparing each result key's key field with the
                    // requested name. The reply is that entry's variation, or null when no entry
                    // matches.
                    fwfManager.getInitializedHelper()
                        .map { it.results }
                        .subscribeBy(onError = {
                            hsLogger.log(it)
                            channelResult.error("", it.message, null)
                        }, onSuccess = { variations ->
                            channelResult.success(variations.entries.firstOrNull { it.key.key == flagName }?.value?.variation)
                        })
                        .also { compositeDisposable += it }
                }
            }

            "getExperimentFlag" -> {
                // The arguments must be a map holding "key", "screenName" and "screenType".
                val args = methodCall.arguments.let { it as? HashMap<*, *> }
                if (args != null) {
                    // Any missing argument or unknown flag throws inside map. The Single then
                    // fails and takes the error branch below, which both answers Flutter and
                    // reports the call.
                    fwfManager.getInitializedHelper()
                        .map { fwfHelper ->
                            val flagName = args["key"] as? String
                                ?: throw IllegalArgumentException("key: Invalid/Missing Argument")

                            val screenName = args["screenName"] as? String
                                ?: throw IllegalArgumentException("screenName: Invalid/Missing Argument")

                            val screenType = args["screenType"] as? String
                                ?: throw IllegalArgumentException("screenType: Invalid/Missing Argument")

                            val flagVariant = fwfHelper
                                .results
                                .entries.firstNotNullOfOrNull { (k, v) ->
                                    if (k.key == flagName) {
                                        FwfVariant(
                                            k, AbTestGroup.fromString(v.variation.toString()), v.abtest
                                        )
                                    } else {
                                        null
                                    }
                                } ?: throw IllegalArgumentException("Flag not found")

                            // The stored variant is resolved again for the given screen. The reply
                            // carries this live value together with the stored participation.
                            val liveVariant = fwfHelper
                                .resolveFlag(flagVariant, screenName, screenType)

                            VariationInfo(flagName, liveVariant.value, flagVariant.participated)
                        }
                        .subscribe({
                            // The VariationInfo is sent back as a JSON string.
                            channelResult.success(it.toJsonOrNull())
                        }, {
                            channelResult.error("", it.message, null)
                            errorReporter.report(
                                FlutterChannelException(
                                    "Channel hsf.BridgedFWF, " +
                                            "Invalid call: ${methodCall.method} " +
                                            " ,args: ${methodCall.arguments}"
                                )
                            )
                        })
                        .also { compositeDisposable += it }
                }
            }

            else -> errorReporter.report(
                FlutterChannelException(
                    "Channel hsf.BridgedFWF, ," +
                            "Unknown call: ${methodCall.method} " +
                            " ,args: ${methodCall.arguments}"
                )
            )
        }
    }

    /**
     * Every method name on this channel is treated as an event, because the method is never read.
     */
    fun gtmCall(methodCall: MethodCall, channelResult: MethodChannel.Result) {
        // The arguments are a JSON object string. Only a String argument leads to a reply.
        val gtmEventStr = methodCall.arguments.let { it as? String }
        gtmEventStr?.run {
            val gtmEventData = try {
                // Parsing into Map::class yields a map of Gson's decoded values. Input that is not
                // a JSON object fails here and becomes null.
                JsonInvoker.gson().fromJson(gtmEventStr, Map::class.java)
            } catch (exp: JsonParseException) {
                null
            } as? Map<String, Any>

            // Unreadable events are reported together with their raw text.
            if (gtmEventData != null) {
                sendGtmEvent(gtmEventData)
            } else {
                errorReporter.report(FlutterChannelException("Cannot deserialize gtm event: $gtmEventStr"))
            }
            // Flutter gets success whether or not the event could be decoded.
            channelResult.success(null)
        }
    }

    /**
     * Only "onBannerTapped" is handled. It notifies orderHistoryFlutterController without replying
     * through channelResult.
     */
    fun observabilityBannerCall(methodCall: MethodCall, channelResult: MethodChannel.Result) {
        when (methodCall.method) {
            "onBannerTapped" -> orderHistoryFlutterController.notifyHsPlusBannerTapped()
            else -> errorReporter.report(
                FlutterChannelException(
                    "Channel hsf.BridgedObservability, " +
                        "Unknown call: ${methodCall.method}, " +
                        "Args: ${methodCall.arguments}"
                )
            )
        }
    }

    /**
     * Supplies the app language and the code2 of the selected country. The country code is null
     * when no country is selected.
     */
    fun localeCall(methodCall: MethodCall, channelResult: MethodChannel.Result) {
        when (methodCall.method) {
            "locale" -> channelResult.success(appPreference.language().get())
            "countryCode" -> channelResult.success(appPreference.getCountryPreferences().selectedCountry?.code2)
            else -> errorReporter.report(
                FlutterChannelException(
                    "Channel hsf.BridgedLocaleProvider, ," +
                            "Unknown call: ${methodCall.method} " +
                            " ,args: ${methodCall.arguments}"
                )
            )
        }
    }

    /**
     * Answers address questions. addressResolver may be null, and then addressDescription replies
     * with null.
     */
    fun locationCall(methodCall: MethodCall, channelResult: MethodChannel.Result, addressResolver: AddressResolver?) {
        when (methodCall.method) {
            "activeAddress" -> channelResult.success(
                selectedAddressComponent.selectedPlace()?.let {
                    // The selected place is sent as the JSON of an AddressResponseDto. With no
                    // place selected, the reply is null.
                    AddressResponseDto(it).toJsonOrNull()
                }
            )

            "location" -> channelResult.success(
                selectedAddressComponent.location?.run {
                    // The coordinates are sent as strings built by string templates, so a latitude
                    // of 52.5 arrives as "52.5".
                    mapOf("latitude" to "$latitude", "longitude" to "$longitude")
                }
            )

            "addressDescription" -> {
                // Only HashMap arguments are accepted. Other shapes give a null map and a null
                // reply.
                val latLng =
                    methodCall.arguments?.takeIf { it is HashMap<*, *> }
                        ?.let { it as HashMap<*, *> }
                val description =
                    latLng?.let { addressResolver?.reverseGeocode(LatLng2(it["latitude"] as Double, it["longitude"] as Double)) }
                channelResult.success(description)
            }

            else -> errorReporter.report(
                FlutterChannelException(
                    "Channel hsf.LocationProvider, " +
                        "Unknown call: ${methodCall.method}, " +
                        "Args: ${methodCall.arguments}"
                )
            )
        }
    }

    /**
     * Forwards a Flutter-built API request through the network component and sends back the
     * result. Only the "send" method is handled. Other names get neither a reply nor a report.
     */
    fun sendCall(methodCall: MethodCall, channelResult: MethodChannel.Result) {
        when (methodCall.method) {
            "send" -> {
                val data = methodCall.arguments as? String
                // The response goes back as JSON. On failure, the throwable's cause as a string, not
                // the throwable itself, is passed as error details, and "Network Error" stands in when
                // the message is null.
                data.fromJsonOrNull(HsFlutterApiRequest::class.java)?.let { apiRequest ->
                    netProvider
                        .networkComponent()
                        .hsApi()
                        .flutterRequest(apiRequest)
                        .compose(subscriptionTransformer.singleTransformer<HsFlutterApiResponse>())
                        .subscribeBy(onError = { throwable ->
                            errorReporter.report(FlutterChannelException(throwable.message ?: "Network Error"))
                            channelResult.error("", throwable.message ?: "Network Error", throwable.cause?.toString())
                        }, onSuccess = { response ->
                            channelResult.success(response.toJsonOrNull())
                        })
                        .also { compositeDisposable += it }
                }
            }
        }
    }

    /**
     * Starts and stops performance traces for Flutter screens, through two different trace
     * managers.
     */
    fun performanceCall(methodCall: MethodCall, channelResult: MethodChannel.Result) {
        when (methodCall.method) {
            "firebaseTraceSpanEvent" -> {
                // Missing arguments fall back to fixed placeholder names. For example,
                // {"traceType":"menu_load"} starts the trace "menu_load" with "defaultScreenName"
                // and "defaultScreenType".
                val traceType = methodCall.argument<String>("traceType") ?: "defaultTraceType"
                val screenName = methodCall.argument<String>("screenName") ?: "defaultScreenName"
                val screenType = methodCall.argument<String>("screenType") ?: "defaultScreenType"

                perfMonManager.startTrace(
                    traceName = traceType,
                    screenName = screenName,
                    screenType = screenType
                )

                channelResult.success(null)
            }

            "firebaseStopSpanEvent" -> {
                val traceType = methodCall.argument<String>("traceType") ?: "defaultTraceType"
                val screenName = methodCall.argument<String>("screenName") ?: "defaultScreenName"

                // Stopping uses only traceType and screenName, with the same fallbacks that
                // starting uses.
                perfMonManager.stopTrace(
                    traceName = traceType,
                    screenName = screenName
                )

                channelResult.success(null)
            }

            "dataDogTraceSpanEvent" -> {
                val name = methodCall.argument<String>("name")
                val scope = methodCall.argument<String>("scope")

                val parameters = methodCall.arguments.let { it as? String }
                    ?.let { input ->
                        try {
                            JsonInvoker.gson().fromJson(input, Map::class.java)
                        } catch (exp: JsonParseException) {
                            null
                        }
                    }

                // Name and scope are matched against the enum value strings. Anything unknown,
                // including null, maps to DEFAULT. For example, a scope that no PerformanceDomain
                // value carries starts the trace under PerformanceDomain.DEFAULT.
                performanceTraceManager.startTrace(
                    PerformanceTraceKey.values().find { it.value == name } ?: PerformanceTraceKey.DEFAULT,
                    PerformanceDomain.values().find { it.value == scope } ?: PerformanceDomain.DEFAULT
                )

                channelResult.success(null)
            }

            "dataDogStopSpanEvent" -> {
                val descriptorName = methodCall.argument<String>("descriptorName")

                // The trace to finish is chosen by the same value lookup, with DEFAULT as the
                // fallback.
                performanceTraceManager.finishTrace(
                    PerformanceTraceKey.values().find { it.value == descriptorName } ?: PerformanceTraceKey.DEFAULT
                )

                channelResult.success(null)
            }

            else -> errorReporter.report(
                FlutterChannelException(
                    "Channel hsf.BridgedObservability, " +
                        "Unknown call: ${methodCall.method}, " +
                        "Args: ${methodCall.arguments}"
                )
            )
        }
    }

    /**
     * Every call on this channel is handed unchanged to orderHistoryFlutterController, which also
     * replies.
     */
    fun observabilityCall(methodCall: MethodCall, channelResult: MethodChannel.Result) {
        orderHistoryFlutterController.handleMethodCall(methodCall, channelResult)
    }

    /**
     * Handles menu and product-detail calls. It is also reached through the channel set up in
     * registerProductDetailsChannel. context must be the hosting screen, because it is used for
     * cart adds and channel registration.
     */
    fun menuCall(methodCall: MethodCall, channelResult: MethodChannel.Result, context: Context) {
        when (methodCall.method) {
            "load" -> {
                // The controller receives the Result and answers the load call itself.
                val vendorId = methodCall.arguments as String?

                menuFlutterController.onLoadMenu(vendorId, channelResult)
            }
            "add" -> {
                val request = methodCall.arguments as String?
                menuFlutterController.onAddToCart(context, request)
                // The request string is echoed back once the add has been handed to the
                // controller.
                channelResult.success(request)
            }

            "addForM41" -> {
                val vendorId = methodCall.arguments as String?

                if (selectedAddressComponent.location == null) {
                    (context as? FlutterChannelRegistrar)?.registerChannels(ClickSource.M41, EntryPoint.PDP)
                } else {
                    // With a location, the add is made as an M41 order.
                    menuFlutterController.onAddToCart(context, vendorId, OrderType.M41)
                }
                channelResult.success(vendorId)
            }

            "onTapBackForM41" -> {
                menuFlutterController.cancel()
                channelResult.success(null)
            }

            else -> errorReporter.report(
                FlutterChannelException(
                    "Channel hsf.BridgedCache, ," +
                            "Unknown call: ${methodCall.method} " +
                            " ,args: ${methodCall.arguments}"
                )
            )
        }
    }

    /**
     * Dispatches Rewards-related MethodChannel calls.
     */
    fun onReceiveRewardsBroadcasterChannel(
        methodCall: MethodCall,
        channelResult: MethodChannel.Result,
        retryListener: RewardsRetryListener?,
        actions: RewardsActions?,
        howItWorksCallback: HowItWorksItemsCallback?
    ) {
        // The optional collaborators may be null. In that case the matching tap does nothing
        // except for the reply, and only some branches reply.
        when (methodCall.method) {
            "reloadRewardsTabBarItem" -> {
                // This branch only acknowledges the call and changes nothing natively.
                channelResult.success(null)
            }

            "didTapStartOrdering" -> {
                retryListener?.onRetry()
            }

            "didTapVendor" -> {
                val url = methodCall.arguments as? String
                if (url != null) {
                    actions?.openUrl(url)
                }
            }

            "didTapExploreAllRestaurants" -> {
                val deepLink = methodCall.arguments as? String
                if (deepLink != null) {
                    actions?.openDeepLink(deepLink)
                }
            }

            "didTapHowItWorks" -> {
                // The work runs in coroutineScope, so dispose's cancelChildren can stop it before
                // the callback and the reply.
                coroutineScope.launch {
                    // The arguments arrive as a map and are parsed from their JSON form.
                    val json = (methodCall.arguments as? Map<*, *>)
                        ?.let { JSONObject(it).toString() } ?: return@launch

                    // Parsing is awaited off the caller's thread. A parse failure yields an empty
                    // list, so the callback still fires.
                    val items = getHowItWorksItems(json).await()
                    howItWorksCallback?.onItemsLoaded(items)
                    channelResult.success(null)
                }
            }

            "didTapSelectLocation" -> {
                actions?.dismiss()
            }

            "didTapOrderNow" -> {
                actions?.showHistory()
            }

            else -> errorReporter.report(
                FlutterChannelException(
                    "Channel hsf.BridgedRewardsNativeBroadcaster, Unknown call: ${methodCall.method}, Args: ${methodCall.arguments}"
                )
            )
        }
    }

    fun subscriptionCall(methodCall: MethodCall, channelResult: MethodChannel.Result) {
        when (methodCall.method) {
            "refreshManageSubscription" -> {
                // A null argument counts as false for the notification, but it is echoed back as
                // null. For example, true notifies true and replies true, while null notifies
                // false and replies null.
                val request = methodCall.arguments as Boolean?
                cancellationFlutterController.notifyCancellationStatus(request == true)
                channelResult.success(request)
            }

            else -> errorReporter.report(
                FlutterChannelException(
                    "Channel hsf.BridgedCache, ," +
                            "Unknown call: ${methodCall.method} " +
                            " ,args: ${methodCall.arguments}"
                )
            )
        }
    }

    /**
     * Reports login and subscription state from appPreference at the time of the call.
     */
    fun userCall(methodCall: MethodCall, channelResult: MethodChannel.Result) {
        when (methodCall.method) {
            "isLoggedIn" -> channelResult.success(appPreference.user().isLoggedIn())
            "isSubscribed" -> channelResult.success(appPreference.subscription().isSubscribed())
            else -> errorReporter.report(
                FlutterChannelException(
                    "Channel hsf.UserProvider, " +
                        "Unknown call: ${methodCall.method}, " +
                        "Args: ${methodCall.arguments}"
                )
            )
        }
    }

    fun analyticsCall(methodCall: MethodCall, channelResult: MethodChannel.Result) {
        when (methodCall.method) {
            "getAnalyticsData" -> {
                (methodCall.arguments as? Int)?.let {
                    channelResult.success(vendorFlutterController.findVendor(it).toJsonOrNull())
                }
            }

            else -> errorReporter.report(
                FlutterChannelException(
                    "Channel hsf.BridgedObservability, " +
                        "Unknown call: ${methodCall.method}, " +
                        "Args: ${methodCall.arguments}"
                )
            )
        }
    }

    /**
     * Reading value builds the cart channel on first use. Later calls reuse the same instance on
     * the new messenger.
     */
    fun registerBridgedCache(binaryMessenger: BinaryMessenger, context: Context) {
        registerChannel(cartChannel.value, binaryMessenger, context)
    }

    fun registerCartScreenChannel(binaryMessenger: BinaryMessenger, context: Context) {
        registerChannel(cartScreenChannel.value, binaryMessenger, context)
    }

    fun registerHPayChannel(binaryMessenger: BinaryMessenger, context: Context) {
        registerChannel(hPayChannel.value, binaryMessenger, context)
    }

    fun registerMenuChannel(binaryMessenger: BinaryMessenger, context: Context) {
        // Registration comes first. The channel is then bound to the activity, but only when the
        // context is a ComponentActivity.
        registerChannel(menuChannel.value, binaryMessenger, context)
        (context as? ComponentActivity)?.let {
            menuChannel.value.bindActivity(it)
        }
    }

    fun registerOffersChannel(binaryMessenger: BinaryMessenger, context: Context) {
        this.registerChannel(offersChannel.value, binaryMessenger, context)
    }

    fun registerOrderSummaryPdfChannel(binaryMessenger: BinaryMessenger, context: Context) {
        registerChannel(orderSummaryPdfChannel.value, binaryMessenger, context)
    }

    fun registerProductDetailsChannel(binaryMessenger: BinaryMessenger, context: Context) {
        // This channel has no ChannelBase. Each call is routed to menuCall with the context
        // captured at registration time.
        MethodChannel(binaryMessenger, "hsf.ProductDetailsBroadcaster")
            .setMethodCallHandler { methodCall: MethodCall, result: MethodChannel.Result ->
                menuCall(methodCall, result, context)
            }
    }

    fun registerUniversalSearchChannel(binaryMessenger: BinaryMessenger, context: Context) {
        // As with the menu channel, the search channel is told about its hosting activity only
        // when the context is a ComponentActivity.
        registerChannel(universalSearchChannel.value, binaryMessenger, context)
        (context as? ComponentActivity)?.let {
            universalSearchChannel.value.onHostingActivityAttached(it)
        }
    }

    /**
     * Disposing compositeDisposable ends every pending Rx call started by the feature-flag and
     * send handlers. The cart and order-summary channels were given the same compositeDisposable.
     * Menu and search were built with coroutineScope, so cancelling its children stops their work;
     * the scope itself, owned by the host, stays usable.
     */
    fun dispose() {
        // A disposed CompositeDisposable disposes anything added to it later straight away.
        // Handlers that run after this point have their Rx work cancelled at once.
        compositeDisposable.dispose()

        coroutineScope.coroutineContext.cancelChildren()
    }

    /**
     * Decodes the How It Works JSON on Dispatchers.Default, in a scope of its own that is separate
     * from coroutineScope. A null result or malformed JSON yields an empty list instead of an
     * error.
     */
    private fun getHowItWorksItems(json: String): Deferred<List<HowItWorksItem>> =
        CoroutineScope(Dispatchers.Default).async {
            val items = try {
                JsonInvoker.gson().fromJson(json, HowItWorksItemsResponse::class.java)?.items
            } catch (exp: JsonParseException) {
                null
            }
            items ?: emptyList()
        }

    interface FlutterFacadeFactory {
        /**
         * Only the coroutine scope is supplied per creation. Every facade made this way cancels
         * the children of that scope when disposed.
         */
        fun create(coroutineScope: CoroutineScope): FlutterFacade
    }
}
