package app.subscription2

import androidx.activity.result.ActivityResultLauncher
import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.activity.ComponentActivity
import app.basket2.BasketController
import app.checkout.model.BasketSummary
import app.config5.IntentFactory
import f.e_2
import j51.i_2
import subscription.model.SubscriptionPrefs
import z61.b_2

class SubscriptionCheckoutLauncher(
    private val subscriptionPreference: SubscriptionPrefs,
    private val basketController: BasketController,
) {
    val resultSubject: b_2<Boolean> = b_2.s0<Boolean>()
    private lateinit var methodChannelResult: i_2.d_2
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * registerLauncher must run first, otherwise the lateinit launcher throws on access.
     */
    fun launchCheckout(componentActivity: ComponentActivity, channelResult: i_2.d_2) {
        // Kept so a later cancellation or checkout() can answer this same call.
        methodChannelResult = channelResult
        activityResultLauncher.a(
            IntentFactory.getInstance().createDeepLinkIntent(
                subscriptionPreference,
                componentActivity,
                "checkout"
            )
        )
    }

    /**
     * AndroidX requires this registration before the activity reaches STARTED.
     */
    fun registerLauncher(activity: ComponentActivity) {
        activityResultLauncher =
            activity.registerForActivityResult(e_2())
            { result ->
                onCheckoutActivityResult(result)
            }
    }

    /**
     * Answers the pending channel call only after the basket loads, so launchCheckout must have
     * run earlier.
     */
    fun checkout(success: Boolean) {
        basketController.loadBasket {
            notifyCheckoutResult(success, it)
        }
    }

    private fun notifyCheckoutResult(success: Boolean, basket: BasketSummary?) {
        // A null basket or cart skips the flag update, but the channel is still answered.
        basket?.cart?.setSubscribedUser(success)
        methodChannelResult.a(success)
    }

    private fun onCheckoutActivityResult(result: androidx.activity.result.a_2) {
        // On success the channel is not answered here; resultSubject emits true and checkout()
        // replies later. Any other result replies false at once.
        if (result.b() == RESULT_OK) {
            resultSubject.a(result.b() == RESULT_OK)
        } else {
            methodChannelResult.a(false)
        }
    }
}
