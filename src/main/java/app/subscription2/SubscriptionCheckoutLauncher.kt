/*
 * Runs subscription checkout for a Flutter method-channel call by opening a checkout deep link
 * through an activity-result launcher, then answers the channel with whether the user subscribed.
 * registerLauncher must run first, during activity setup as AndroidX requires, or launchCheckout
 * hits an uninitialised lateinit. A successful activity result is only pushed to resultSubject.
 * The channel stays unanswered until checkout is called, which reloads the basket before replying.
 */
package app.subscription2

import androidx.activity.result.ActivityResultLauncher
import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.activity.ComponentActivity
import app.basket2.BasketController
import app.checkout.model.BasketSummary
import app.config5.IntentFactory
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import io.flutter.plugin.common.MethodChannel
import io.reactivex.rxjava3.subjects.PublishSubject
import subscription.model.SubscriptionPrefs

class SubscriptionCheckoutLauncher(
    private val subscriptionPreference: SubscriptionPrefs,
    private val basketController: BasketController,
) {
    val resultSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    private lateinit var methodChannelResult: MethodChannel.Result
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /** Whether the user already holds an active subscription; checkout then answers at once. */
    var isActive: Boolean = false

    fun launchCheckout(componentActivity: ComponentActivity, channelResult: MethodChannel.Result) {
        // Stored before the isActive check, so later callbacks answer the most recent channel
        // call.
        methodChannelResult = channelResult
        if (isActive) {
            channelResult.success(true)
            return
        }
        activityResultLauncher.launch(
            IntentFactory.getInstance().createDeepLinkIntent(
                subscriptionPreference,
                componentActivity,
                "checkout"
            )
        )
    }

    fun registerLauncher(activity: ComponentActivity) {
        activityResultLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result ->
                onCheckoutActivityResult(result)
            }
    }

    fun checkout(success: Boolean) {
        basketController.loadBasket {
            notifyCheckoutResult(success, it)
        }
    }

    private fun notifyCheckoutResult(success: Boolean, basket: BasketSummary?) {
        // A null basket or cart skips the subscriber flag, but the channel is still answered.
        basket?.cart?.setSubscribedUser(success)
        methodChannelResult.success(success)
    }

    private fun onCheckoutActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            resultSubject.onNext(result.resultCode == RESULT_OK)
        } else {
            // A cancelled or failed checkout answers false directly, bypassing resultSubject.
            methodChannelResult.success(false)
        }
    }
}
