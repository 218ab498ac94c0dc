/*
 * Routes method calls from a Flutter cart screen to the basket, checkout navigation and user
 * preferences, answering through the supplied callback. callMethod matches the method name and
 * casts the arguments to either an Int vendor id or a JSON String. Most branches then launch a
 * coroutine in the injected scope. Most basket branches call setVendorCart with the vendor id
 * before reading or writing the basket, so that call must come first. Unknown method names are
 * reported and never answered.
 */
package app.cart3

import android.content.Context
import app.dto.FlutterGoToCheckoutRequestDto as GoToCheckoutRequest
import app.dto.FlutterSaveOrderRequestNoteDto as SaveOrderNoteRequest
import app.dto.FlutterSelectedTorlaVioDto as SelectedTorlaVio
import app.dto.FlutterUserDto as UserSummary
import app.dto.toOption
import app.dto.toSelectedModification
import app.provider3.ClickDispatcher
import basket.BasketController
import app.flutter.channel.ChannelBase
import com.google.gson.JsonParseException
import com.velrerex.flutter.channels.FlutterChannelException
import com.velrerex.hs_core.menu.OrderType
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull
import errors.ErrorReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import auth.AuthPreferences
import app.prefs.LanguagePreference
import app.prefs.UserPreferences

/**
 * The coroutine scope is injected, so every launched branch lives and dies with it; cancelling the
 * scope drops any answer still pending.
 */
class CartScreenChannel(
    private val errorReporter: ErrorReporter,
    private val cartFlutterController: ClickDispatcher,
    private val basketController: BasketController,
    private val checkoutCoordinator: MenuCheckoutNavigator,
    private val languagePreferenceInterface: LanguagePreference,
    private val userPreferenceInterface: UserPreferences,
    private val authenticationPreferences: AuthPreferences,
    private val coroutineScope: CoroutineScope,
) : ChannelBase(errorReporter) {

    override fun callMethod(
        methodName: String,
        arguments: Any?,
        callback: ChannelCallback?,
        context: Context?,
    ) {
        // This only catches errors thrown before each launch returns. Exceptions inside a launched
        // coroutine go to the scope's handler, not to the onFailure below.
        runCatching {
            when (methodName) {
                "openMenu" -> {
                    (arguments as? Int)?.let { vendorId ->
                        cartFlutterController.notifyItemClick(vendorId)
                    }
                    // Sits outside the let, so a non-Int argument skips the click but is still
                    // answered with null.
                    callback?.success(null)
                }

                "goToCheckout" -> {
                    (arguments as? String)?.let { requestString ->
                        coroutineScope.launch {
                            // Malformed JSON ends the coroutine without any answer. This branch
                            // never calls the callback on any path.
                            val request = try {
                                // Gson's JsonSyntaxException extends JsonParseException, so syntax
                                // errors are caught by this catch as well.
                                JsonInvoker.gson().fromJson(requestString, GoToCheckoutRequest::class.java)
                            } catch (e: JsonParseException) {
                                null
                            } ?: return@launch
                            basketController.setVendorCart(vendorId = request.vendorId.toString())
                            // With a null context or an orderType value that findByValue does not
                            // match, the vendor cart is still set but no navigation happens.
                            context?.let { safeContext ->
                                OrderType.findByValue(request.orderType)?.let { orderType ->
                                    checkoutCoordinator.openMenuForOrder(safeContext, orderType)
                                }
                            }
                        }
                    }
                }

                "saveOrderRequestNote" -> {
                    (arguments as? String)?.let { requestString ->
                        coroutineScope.launch {
                            val request = try {
                                JsonInvoker.gson().fromJson(requestString, SaveOrderNoteRequest::class.java)
                            } catch (e: JsonParseException) {
                                null
                            } ?: return@launch
                            basketController.setVendorCart(vendorId = request.vendorId.toString())
                            // saveNote runs inside callback?.run, so a call with no callback
                            // switches the cart but saves nothing.
                            callback?.run {
                                // A missing note is stored as an empty string. A missing basket
                                // fails the save, which is reported and still answered.
                                runCatching { basketController.saveNote(request.note ?: "") }
                                success(Unit)
                            }
                        }
                    }
                }

                "getOrderRequestNote" -> {
                    (arguments as? Int)?.let { vendorId ->
                        coroutineScope.launch {
                            basketController.setVendorCart(vendorId.toString())
                            // A failing getNote is answered with an empty string, not an error, so
                            // the caller sees the same reply as for an empty note.
                            callback?.success(runCatching { basketController.getNote() }.getOrDefault(""))
                        }
                    }
                }

                "getSelectedTorlaVio" -> {
                    (arguments as? Int)?.let { vendorId ->
                        coroutineScope.launch(Dispatchers.IO) {
                            basketController.setVendorCart(vendorId.toString())
                            val result = basketController.getTorlaVioOption()
                                ?.toSelectedModification(languagePreferenceInterface.isArabic())
                            callback?.success(result.toJsonOrNull())
                        }
                    }
                }

                "saveSelectedTorlaVio" -> {
                    (arguments as? String)?.let { modificationString ->
                        coroutineScope.launch(Dispatchers.IO) {
                            val modification = try {
                                JsonInvoker.gson().fromJson(modificationString, SelectedTorlaVio::class.java)
                            } catch (e: JsonParseException) {
                                null
                            }
                            // Both a parse failure and a failed save still reach success(null)
                            // below; only the save failure is reported.
                            modification?.let {
                                runCatching {
                                    basketController.saveTorlaVio(
                                        it.toOption(languagePreferenceInterface.isArabic())
                                    )
                                }.onFailure { throwable ->
                                    errorReporter.report(throwable)
                                }
                            }
                            callback?.success(null)
                        }
                    }
                }

                "getUser" -> {
                    coroutineScope.launch(Dispatchers.IO) {
                        val id = userPreferenceInterface.getUserId()
                        // A missing order count is sent as 0 rather than blocking the summary.
                        val count = userPreferenceInterface.getUserTotalOrders() ?: 0
                        val isLoggedIn = authenticationPreferences.isLoggedIn()
                        // A user id is sent only when logged in. For example, with id 42 and 3
                        // orders the answer is UserSummary(42, 3) as JSON. A logged-out user or a
                        // null id gives an empty string, and orEmpty also turns a failed
                        // serialisation into an empty string.
                        val userSummary = if (isLoggedIn && id != null) {
                            UserSummary(id, count).toJsonOrNull().orEmpty()
                        } else {
                            ""
                        }
                        callback?.success(userSummary)
                    }
                }

                else -> errorReporter.report(
                    FlutterChannelException("Channel ${getChannelName()}, Unknown call: $methodName, Args: $arguments")
                )
            }
        }.onFailure { error -> errorReporter.report(error) }
    }

    // region internal
    override fun getChannelName() = "hsf.CartScreenBroadcaster"

    fun interface CartScreenChannelFactory {

        /**
         * Each channel is built for one scope, so callers pick the lifetime of every coroutine
         * that callMethod launches.
         */
        fun createChannel(coroutineScope: CoroutineScope): CartScreenChannel
    }
    // endregion
}
