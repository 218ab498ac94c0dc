/*
 * Answers calls on the "hsf.HPay" Flutter channel by opening native wallet, referral or payment
 * option screens. callMethod maps each known method name to an Intent, starts it from the calling
 * HsFlutterActivity and then acknowledges the caller. The referral branch reads a remote flag to
 * choose between two IntentFactory intents. Instances are obtained through the nested Factory.
 */
package app.flutter3

import android.content.Context
import android.content.Intent
import app.config5.IntentFactory
import errors.ErrorReporter
import app.flags.RemoteFlags
import app.flutter.channel.ChannelBase
import app.flutter.channel.ChannelBase.ChannelCallback
import app.provider.WalletIntentFactory
import tracking.ScreenType
import session.Credentials
import com.velrerex.android.web.v6.flutter.HsFlutterActivity
import com.velrerex.android.web.v6.screens.paymentoptions.view.PaymentOptionsActivity
import com.velrerex.android.web.v6.screens.wallet.view.WalletActivity
import featureflags.ReferralExperiment

class HPayMethodHandler(
    errorReporter: ErrorReporter,
    private val fwfHelper: RemoteFlags,
    private val walletHelper: WalletIntentFactory
) : ChannelBase(errorReporter) {

    /**
     * A screen is opened only when activity is an HsFlutterActivity. success(null) is still sent
     * when nothing was opened, and unknown method names are reported through handleMethod.
     */
    override fun callMethod(methodName: String, arguments: Any?, callback: ChannelCallback?, activity: Context?) {
        when (methodName) {
            "onLoadOlderTransactionPressed" -> {
                (activity as? HsFlutterActivity)?.let {
                    // The payment options intent also gets the H_PAY_SCENARIO flag, so both
                    // screens opened from here carry it.
                    val walletIntent = Intent(it, WalletActivity::class.java).putExtra(
                        "H_PAY_SCENARIO", true
                    )
                    it.startActivity(walletIntent)
                }
                callback?.success(null)
            }
            "onReferFriendPressed" -> {
                (activity as? HsFlutterActivity)?.let {
                    // The flag is read on each press rather than cached, so the choice follows
                    // whatever RemoteFlags returns at that moment.
                    if (fwfHelper.flagGroupSeventeen().isEnabled(ReferralExperiment.NEW_REFER_A_FRIEND)) {
                        it.startActivity(IntentFactory.getInstance().createReferralIntent(it))
                    } else {
                        // The share intent is built from app settings read from the Credentials
                        // singleton at tap time, not at construction.
                        it.startActivity(
                            IntentFactory.getInstance()
                                .createShareReferralIntent(fwfHelper, Credentials.instance.appSettingsStore.appSettings, it)
                        )
                    }
                }
                callback?.success(null)
            }
            "onManageCardsPressed" -> {
                (activity as? HsFlutterActivity)?.let {
                    // GTM_SCREEN_TYPE passes the USER_ACCOUNT value as the screen type to the
                    // options screen.
                    val walletIntent = Intent(it, PaymentOptionsActivity::class.java)
                        .putExtra(
                            "GTM_SCREEN_TYPE",
                            ScreenType.USER_ACCOUNT.value
                        ).putExtra(
                            "H_PAY_SCENARIO", true
                        )
                    it.startActivity(walletIntent)
                }
                callback?.success(null)
            }
            else -> handleMethod(methodName, arguments)
        }
    }

    /**
     * This must match the channel name used on the Dart side for these method names to reach
     * callMethod.
     */
    override fun getChannelName(): String {
        return "hsf.HPay"
    }

    /**
     * Lets callers get a handler from create() instead of supplying its three constructor
     * dependencies.
     */
    interface Factory {
        fun create(): HPayMethodHandler
    }
}
