/*
 * Connects the channel named hsf.MenuBroadcaster to native menu and cart code. callMethod sends
 * each incoming method name to a handler. Data requests run in the assisted coroutine scope and
 * answer through the callback once the controller returns. If a logged-out user opens the cart, a
 * login activity starts through resultLauncher, which bindActivity must register first. A login
 * result then opens the cart from handleCartResult.
 */
package app.screen.inject

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import app.cart3.CartNavigator
import app.config5.IntentFactory
import app.constants.ErrorCodes
import app.menu2.MenuFlutterController
import auth.AuthPreferences
import app.flutter.channel.ChannelBase
import app.flutter.channel.ChannelBase.ChannelCallback
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import errors.ErrorReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import cart.OrderSource

/**
 * Only coroutineScope is passed in through MenuChannelFactory.create; Dagger supplies the other
 * dependencies.
 */
class MenuChannel @AssistedInject constructor(
    private val menuFlutterController: MenuFlutterController,
    private val authPreferences: AuthPreferences,
    private val cartCoordinator: CartNavigator,
    errorReporter: ErrorReporter,
    @Assisted private val coroutineScope: CoroutineScope,
) : ChannelBase(errorReporter) {
    @AssistedFactory
    interface MenuChannelFactory {
        fun create(coroutineScope: CoroutineScope): MenuChannel
    }

    override fun getChannelName() = "hsf.MenuBroadcaster"

    /** Launches the login screen for a logged-out user who opens the cart; set by [bindActivity]. */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * AndroidX throws if registerForActivityResult is called once the activity has reached
     * STARTED. That is why registration happens only before that point. If it is skipped,
     * resultLauncher keeps its earlier value, possibly null.
     */
    fun bindActivity(hostingActivity: ComponentActivity) {
        if (!hostingActivity.lifecycle.currentState.isAtLeast(
                Lifecycle.State.STARTED
            )
        ) {
            resultLauncher = hostingActivity.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback { result: ActivityResult ->
                    handleCartResult(hostingActivity, result)
                })
        }
    }

    /**
     * The "openCart" handler never calls the callback, and with a null context it does nothing at
     * all.
     */
    override fun callMethod(
        methodName: String,
        data: Any?,
        callback: ChannelCallback?,
        context: Context?
    ) {
        // Unknown methods go to handleMethod. A payload of the wrong type becomes null
        // through as?, and the handler then does nothing.
        when (methodName) {
            "getVendorData" -> getVendorData(data as? Int, callback)
            "getVendorGtmData" -> getVendorGtmData(data as? Int, callback)
            "getMenuInputData" -> getMenuInputData(data as? Int, callback)
            "onPickupChanged" -> onPickupChanged(data as? Boolean, callback)
            "openCart" -> context?.let { openCartPage(it) }
            else -> handleMethod(methodName, data)
        }
    }

    /**
     * With a null id no coroutine starts and the callback is never answered. The other JSON
     * getters below work the same way, each with its own controller method.
     */
    private fun getVendorData(vendorId: Int?, callback: ChannelCallback?) {
        vendorId?.let {
            coroutineScope.launch {
                callback?.success(menuFlutterController.getMenuVendorJson(it))
            }
        }
    }

    private fun getVendorGtmData(vendorId: Int?, callback: ChannelCallback?) {
        vendorId?.let {
            coroutineScope.launch {
                callback?.success(menuFlutterController.getMenuTrackingJson(it))
            }
        }
    }

    private fun getMenuInputData(vendorId: Int?, callback: ChannelCallback?) {
        vendorId?.let {
            coroutineScope.launch {
                callback?.success(menuFlutterController.getMenuInputJson(it))
            }
        }
    }

    /**
     * success(null) is sent only after updatePickup finishes, so the caller hears back once the
     * pickup switch has completed.
     */
    private fun onPickupChanged(data: Boolean?, callback: ChannelCallback?) {
        data?.let {
            coroutineScope.launch {
                menuFlutterController.updatePickup(it)
                callback?.success(null)
            }
        }
    }

    /**
     * If resultLauncher was never registered, a logged-out user gets no login screen and nothing
     * happens.
     */
    private fun openCartPage(context: Context) {
        if (authPreferences.isLoggedIn()) {
            cartCoordinator.startCartActivity(context, null, OrderSource.MENU)
        } else {
            resultLauncher?.launch(IntentFactory.getInstance().createLoginIntent(context))
        }
    }

    /**
     * Only a result code equal to ErrorCodes.LOGIN_RESULT_CODE opens the cart. Any other code,
     * such as a cancelled login, does nothing. This call passes only the activity, not
     * OrderSource.MENU.
     */
    private fun handleCartResult(hostingActivity: ComponentActivity, result: ActivityResult) {
        val errorCode = ErrorCodes.LOGIN_RESULT_CODE
        if (null != errorCode && result.resultCode == errorCode) {
            cartCoordinator.startCartActivity(hostingActivity)
        }
    }

}
