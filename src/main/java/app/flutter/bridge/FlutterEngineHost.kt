/*
 * Starts a Flutter engine from the application's engine group at a given route and connects its
 * Dart side to native code through named method channels. Construction creates and runs the
 * engine, and registerChannels must then be called so each channel forwards calls and results to
 * the matching FlutterFacade method; some channels are set up by the facade itself. Only the
 * location channel is kept in the channels map. dispose tears everything down and destroys the
 * engine, while reset releases only the facade and leaves the engine and channels in place.
 */
package app.flutter.bridge

import android.content.Context
import garvevo.geo.AddressResolver
import app.controllers.RewardsActions
import app.controllers.RewardsRetryListener
import app.ui.howitworks.HowItWorksItemsCallback
import com.velrerex.android.web.v6.application.VelreRexApp
import com.velrerex.android.web.v6.flutter.FlutterFacade
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.plugin.common.MethodChannel

class FlutterEngineHost(
    private val context: Context,
    initialRoute: String,
    private val flutterFacade: FlutterFacade,
) {
    /**
     * Filled only by registerChannels, which stores the location channel under its channel name;
     * dispose empties it.
     */
    val channels = HashMap<String, MethodChannel>()

    /**
     * Assigned once in init, and the setter is private, so callers can only read it.
     */
    var engine: FlutterEngine
        private set

    init {
        // The application context must be a VelreRexApp, or construction fails with a
        // ClassCastException.
        val app = context.applicationContext as VelreRexApp
        // The engine's Dart side starts at initialRoute instead of the default route.
        val option = FlutterEngineGroup.Options(context)
        option.setInitialRoute(initialRoute)
        // The engine is created and starts running here, before any channel exists, so Dart calls
        // that arrive before registerChannels have no native handler.
        engine = app.engines.createAndRunEngine(option)
    }

    /**
     * Binds each channel to the engine's binary messenger; calling this again on the same engine
     * replaces the earlier handler for each channel name created here.
     */
    fun registerChannels() {
        MethodChannel(
            engine.dartExecutor.binaryMessenger,
            "hsf.BridgedLocaleProvider",
        ).setMethodCallHandler { call, result ->
            flutterFacade.localeCall(call, result)
        }

        MethodChannel(
            engine.dartExecutor.binaryMessenger,
            "hsf.BridgedAnalytics",
        ).setMethodCallHandler { call, result ->
            flutterFacade.gtmCall(call, result)
        }

        MethodChannel(
            engine.dartExecutor.binaryMessenger,
            "hsf.BridgedApiClient",
        ).setMethodCallHandler { call, result ->
            flutterFacade.sendCall(call, result)
        }

        MethodChannel(
            engine.dartExecutor.binaryMessenger,
            "hsf.BridgedCache",
        ).setMethodCallHandler { call, result ->
            flutterFacade.cacheCall(call, result)
        }

        MethodChannel(
            engine.dartExecutor.binaryMessenger,
            "hsf.UserProvider",
        ).setMethodCallHandler { call, result ->
            flutterFacade.userCall(call, result)
        }

        // The location channel is kept so it can be reached through [channels].
        val locationChannel =
            MethodChannel(
                engine.dartExecutor.binaryMessenger,
                "hsf.LocationProvider",
            )
        channels["hsf.LocationProvider"] = locationChannel
        locationChannel.setMethodCallHandler { call, result ->
            flutterFacade.locationCall(call, result, context as? AddressResolver)
        }

        // Each of the three casts is null on its own when the context lacks that interface, so the
        // facade may receive any mix of listeners.
        MethodChannel(
            engine.dartExecutor.binaryMessenger,
            "hsf.BridgedRewardsNativeBroadcaster",
        ).setMethodCallHandler { call, result ->
            flutterFacade.onReceiveRewardsBroadcasterChannel(
                call,
                result,
                context as? RewardsRetryListener,
                context as? RewardsActions,
                context as? HowItWorksItemsCallback,
            )
        }

        MethodChannel(
            engine.dartExecutor.binaryMessenger,
            "hsf.BridgedSubscriptionNativeBroadcaster",
        ).setMethodCallHandler { call, result ->
            flutterFacade.subscriptionCall(call, result)
        }

        MethodChannel(
            engine.dartExecutor.binaryMessenger,
            "hsf.ErrorBroadcaster",
        ).setMethodCallHandler { call, result ->
            flutterFacade.errorCall(call, result)
        }

        MethodChannel(
            engine.dartExecutor.binaryMessenger,
            "hsf.CheckoutBroadcaster",
        ).setMethodCallHandler { call, result ->
            flutterFacade.checkoutCall(call, result)
        }

        MethodChannel(
            engine.dartExecutor.binaryMessenger,
            "hsf.BridgedFWF",
        ).setMethodCallHandler { call, result ->
            flutterFacade.onReceiveFwfBroadcasterChannel(call, result)
        }

        MethodChannel(
            engine.dartExecutor.binaryMessenger,
            "hsf.BridgedObservability",
        ).setMethodCallHandler { call, result ->
            flutterFacade.performanceCall(call, result)
        }

        MethodChannel(
            engine.dartExecutor.binaryMessenger,
            "hsf.VendorProvider",
        ).setMethodCallHandler { call, result ->
            flutterFacade.analyticsCall(call, result)
        }

        MethodChannel(
            engine.dartExecutor.binaryMessenger,
            "hsf.OrderHistoryBroadcaster",
        ).setMethodCallHandler { call, result ->
            flutterFacade.observabilityCall(call, result)
        }

        MethodChannel(
            engine.dartExecutor.binaryMessenger,
            "hsf.HSPlusBannerBroadcaster",
        ).setMethodCallHandler { call, result ->
            flutterFacade.observabilityBannerCall(call, result)
        }

        // These channels are created inside the facade, which receives the messenger and the
        // context to set them up.
        flutterFacade.registerMenuChannel(engine.dartExecutor.binaryMessenger, context)

        flutterFacade.registerCartScreenChannel(engine.dartExecutor.binaryMessenger, context)

        flutterFacade.registerProductDetailsChannel(engine.dartExecutor.binaryMessenger, context)

        flutterFacade.registerOrderSummaryPdfChannel(engine.dartExecutor.binaryMessenger, context)

        flutterFacade.registerUniversalSearchChannel(engine.dartExecutor.binaryMessenger, context)

        flutterFacade.registerHPayChannel(engine.dartExecutor.binaryMessenger, context)

        flutterFacade.registerBridgedCache(engine.dartExecutor.binaryMessenger, context)

        flutterFacade.registerOffersChannel(engine.dartExecutor.binaryMessenger, context)
    }

    /**
     * Releases the facade while the engine still exists, then forgets the location channel and
     * destroys the engine; the engine must not be used afterwards.
     */
    fun dispose() {
        flutterFacade.dispose()
        channels.clear()
        engine.destroy()
    }

    /**
     * Only releases the facade; the engine keeps running and the channel handlers stay bound to
     * the same facade instance.
     */
    fun reset() {
        flutterFacade.dispose()
    }

    companion object
}
