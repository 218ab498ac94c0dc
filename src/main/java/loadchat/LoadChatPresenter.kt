/*
 * Resolves a chat channel url to an order and opens the matching rider chat, or falls back to
 * order details or to closing the view. start stores the view before anything else, because the
 * other methods read that lateinit field. handleChannelUrl then checks login and the url,
 * broadcasts the channel on the EventBus and picks one of two fetch paths by a remote flag.
 * fetchOrderByChannel uses the callback API and the order's own chat, while fetchRiderInfoAndOrder
 * runs in the supplied coroutine scope, awaits the order and then the rider info, and takes the
 * chat and rider details from the latter. Both paths save the chat before deciding what to show.
 */
package loadchat

import chatview.LoadChatView
import com.velrerex.android.web.v6.io.model.Order
import session.Credentials
import dhchat.toLegacySupportDhChat
import errors.ErrorReporter
import featureflags.AppFeatureFlag
import app.flags.RemoteFlags
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import app.network.api.ApiException2 as ApiException
import app.network.api.ResultCallback
import app.notification.NotificationChannelConfig
import app.order.api.CouponOrderService
import org.greenrobot.eventbus.EventBus
import app.config5.isPaymentSuccessful
import preferences.AppPreference
import app.brabelio.FenveLixRepository
import app.util3.SchedulerTransformers

/**
 * Logic for loading a chat from a chat channel url.
 *
 * @property hungerApiRepository Coupon order service.
 * @property appPreference App preference.
 * @property riderApi rider api
 * @property rxSubscriptionTransformer rx schedulers
 */
class LoadChatPresenter(
    private val errorReporter: ErrorReporter,
    private val hungerApiRepository: CouponOrderService,
    private val appPreference: AppPreference,
    private val riderApi: FenveLixRepository,
    private val rxSubscriptionTransformer: SchedulerTransformers,
    private val coroutineScope: CoroutineScope,
    private val fwfHelper: RemoteFlags,
) {

    /**
     * Load chat view.
     */
    lateinit var view: LoadChatView

    /**
     * Start the presenter.
     *
     * @param view Load chat view.
     * @param isUnavailable Flag indicating whether the chat is unavailable.
     * @param channelUrl chat channel url
     */
    fun start(
        view: LoadChatView, isUnavailable: Boolean,
        channelUrl: String?,
    ) {
        this.view = view

        if (isUnavailable) {
            view.showChatUnavailable()
            return
        }
        handleChannelUrl(channelUrl)
    }

    private fun handleChannelUrl(channelUrl: String?) {
        // Login is checked before the url, so a logged-out user is closed without any error being
        // reported; a null url and an empty url are reported with different messages.
        if (!appPreference.isLoggedIn()) {
            view.close()
            return
        }
        if (channelUrl == null) {
            errorReporter.report(Exception("Missing Channel Url"))
            view.close()
            return
        }

        if (channelUrl.isEmpty()) {
            errorReporter.report(Exception("Channel Url can't be empty"))
            view.close()
            return
        }

        // The channel config is posted for every url that passes the checks, before either fetch
        // starts and whether or not the fetch later succeeds.
        EventBus.getDefault().post(NotificationChannelConfig(channelUrl))

        if (fwfHelper.appFeatureFlags.isEnabled(AppFeatureFlag.RIDER_ENDPOINT_MIGRATION)) {
            fetchRiderInfoAndOrder(channelUrl)
        } else {
            fetchOrderByChannel(channelUrl)
        }
    }

    private fun showDriverInfo(order: Order) {
        // An order without a chat shows nothing, and a missing driver leaves the name and phone
        // null instead of aborting.
        val dhChat = order.dhChat ?: return
        val driver = order.driver
        val driverName = driver?.name
        val driverPhone = driver?.phone
        view.showRiderChat(
            dhChat,
            driverName,
            driverPhone,
            order.id
        )
    }

    /**
     * Loads a chat based on a channel url.
     *
     * @param channelUrl The chat channel url
     */
    private fun fetchOrderByChannel(channelUrl: String) {

        hungerApiRepository.getOrder(channelUrl, object : ResultCallback<Order> {
            override fun onError(error: ApiException) {
                // Only the error's cause is reported, so an error without a cause closes the view
                // with no report.
                error.cause?.let {
                    errorReporter.report(it)
                }
                view.close()
            }

            override fun onSuccess(result: Order) {
                // When the order has no chat the view is left as it is, neither closed nor
                // updated; with a chat, the chat is stored even if payment failed, and unpaid
                // orders go to order details instead of the chat.
                result.dhChat?.let { chat ->
                    Credentials.instance.appSettingsStore.addChats(listOf(chat))

                    if (!result.isPaymentSuccessful()) {
                        view.showOrderDetails(result.id.toInt())
                        return
                    }
                    showDriverInfo(result)
                }
            }
        })
    }

    private fun fetchRiderInfoAndOrder(channelUrl: String) {
        coroutineScope.launch {
            try {
                // The order fetch and the rider request run one after the other; the rider request
                // gets the order id as a string, while showOrderDetails receives it converted to
                // Int.
                val order = hungerApiRepository.fetchOrderByChannelId(channelUrl)
                val riderInfo = riderApi
                    .fetchRiderInfo(order.id.toString())
                    .compose(rxSubscriptionTransformer.singleTransformer())
                    .await()
                val chat = riderInfo.chatChannel?.toLegacySupportDhChat()
                // A missing rider chat channel leaves the view untouched, as the callback path
                // does for an order without a chat.
                if (chat != null) {
                    Credentials.instance.appSettingsStore.addChats(listOf(chat))
                    if (!order.isPaymentSuccessful()) {
                        view.showOrderDetails(order.id.toInt())
                        return@launch
                    }
                    view.showRiderChat(
                        chat,
                        riderInfo.riderName,
                        riderInfo.riderPhone,
                        order.id
                    )
                }
            } catch (error: Throwable) {
                if (error is CancellationException) throw error
                // This mirrors the callback path: an ApiException reports only its cause, while
                // any other failure, including one from the rider request, is reported itself;
                // cancellation is rethrown and neither reported nor closing the view.
                if (error is ApiException) {
                    error.cause?.let {
                        errorReporter.report(it)
                    }
                } else {
                    errorReporter.report(error)
                }
                view.close()
            }
        }
    }

    interface PresenterFactory {
        /**
         * Each presenter launches its coroutines in the scope passed here, so their lifetime
         * follows that scope.
         */
        fun createPresenter(coroutineScope: CoroutineScope): LoadChatPresenter
    }
}
