/*
 * Builds the account menu as an ordered list of entries and opens the screen behind each one from
 * the hosting activity. Each entry pairs an option type with drawable and string resources and a
 * click handler. Most handlers start a native activity or a Flutter route through
 * HsFlutterActivity, some start for a result, one goes through the injected result launcher and
 * one calls the injected callback. Remote flags and the view model choose between screens, either
 * when the list is built (payment) or on each click (referral, vouchers, support). The vouchers
 * handler reads and writes the local database on the supplied executor before it starts a screen.
 */
package app.account

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import app.config5.IntentFactory
import app.constants.ErrorCodes
import session.Credentials
import app.feed.entity.IntValueHolder
import app.flags.RemoteFlags
import com.velrerex.android.web.R
import moretab.model.MoreTabOptionType as MoreTabOption
import moretab.model.MoreTabOptionUiModel
import tracking.ScreenType
import app.subscription.SubscriptionOptionsViewModel
import com.velrerex.android.web.v6.dialogs.activities.survey.view.SurveyDialogActivity
import com.velrerex.android.web.v6.flutter.HsFlutterActivity
import com.velrerex.android.web.v6.preferences.instances.entities.AppDatabaseInstance
import com.velrerex.android.web.v6.screens.account.view.MyProfileActivity
import com.velrerex.android.web.v6.screens.myvouchers.view.MyVouchersActivity
import com.velrerex.android.web.v6.screens.paymentoptions.view.PaymentOptionsActivity
import com.velrerex.android.web.v6.screens.settings.activities.SettingsActivity
import com.velrerex.android.web.v6.screens.support.view.SupportActivity
import com.velrerex.android.web.v6.screens.vatinvoices.view.VatInvoicesActivity
import com.velrerex.android.web.v6.screens.voucheronboarding.activity.view.VoucherOnboardingActivity
import featureflags.CashierFlags
import featureflags.ReferralExperiment
import java.util.concurrent.ExecutorService

/**
 * Builds the items of the account menu and opens the screen behind each of them.
 * */
class AccountMenu(
    private val activity: FragmentActivity,
    private val viewModel: SubscriptionOptionsViewModel,
    private val fwfHelper: RemoteFlags,
    private val executorService: ExecutorService?,
    private val subscriptionActivityLauncher: ActivityResultLauncher<Intent>,
    private val onHRewardsClicked: () -> Unit,
) {
    /**
     * Returns twelve entries in display order. Only the payment entry differs between calls, so a
     * new list must be built to pick up a change to that flag.
     */
    fun buildMenuItems(): List<MoreTabOptionUiModel> {
        val items = mutableListOf(
            MoreTabOptionUiModel(
                MoreTabOption.Referral,
                R.drawable.ic_invite_friends_grey,
                R.string.share,
                R.string.invite_desc,
                onClick = { openReferAFriend(it) }),
            MoreTabOptionUiModel(
                MoreTabOption.Login,
                R.drawable.ic_login,
                R.string.account_signup_login,
                onClick = { openLogin(it) }),
            MoreTabOptionUiModel(
                MoreTabOption.Profile,
                R.drawable.ic_user_grey,
                R.string.title_activity_my_profile,
                onClick = { openProfile(it) }),
            MoreTabOptionUiModel(
                MoreTabOption.MyVouchers,
                R.drawable.ic_vouchers_more,
                R.string.hsplus_my_vouchers,
                onClick = { onMyVouchersClick(it) }),
            MoreTabOptionUiModel(
                MoreTabOption.HsPlus,
                R.drawable.ic_hs_plus_grey,
                iconRes = R.drawable.ic_plus_colored,
                onClick = { openSubscription(it) }),
            MoreTabOptionUiModel(
                MoreTabOption.HRewards,
                R.drawable.ic_hrewards_more,
                iconRes = R.drawable.ic_hrc_more,
                onClick = { openHRewards(it) }),
            buildPaymentItem(),
            MoreTabOptionUiModel(
                MoreTabOption.Invoices,
                R.drawable.ic_vat_invoices,
                R.string.vat_invoices,
                onClick = { openVatInvoices(it) }),
            MoreTabOptionUiModel(
                MoreTabOption.ZalroZa,
                R.drawable.ic_ontime_more,
                R.string.more_ontime_guarantee,
                onClick = { openZalroZa(it) }),
            MoreTabOptionUiModel(
                MoreTabOption.HelpAndSupport,
                R.drawable.ic_help_and_support_grey,
                R.string.help_and_support,
                onClick = { openHelpAndSupport(it) }),
            MoreTabOptionUiModel(
                MoreTabOption.Settings,
                R.drawable.ic_settings,
                R.string.title_activity_settings,
                onClick = { openSettings(it) }),
            MoreTabOptionUiModel(
                MoreTabOption.Survey,
                R.drawable.ic_survey_more,
                R.string.on_site_survey,
                onClick = { openSurvey(it) }),
        )
        return items
    }

    /**
     * Reads the ENABLE_H_PAY flag each time the list is built. Both variants share the icon and
     * title and differ only in the option type and the handler, so the menu looks the same either
     * way.
     */
    private fun buildPaymentItem(): MoreTabOptionUiModel {
        return if (fwfHelper.flagGroupTwelve.getBooleanFlag(CashierFlags.ENABLE_H_PAY)) {
            MoreTabOptionUiModel(
                MoreTabOption.HPay,
                R.drawable.ic_payment_options,
                R.string.payment_options,
                onClick = { openHPay(it) }
            )
        } else {
            MoreTabOptionUiModel(
                MoreTabOption.PaymentOptions,
                R.drawable.ic_payment_options,
                R.string.payment_options,
                onClick = { openPaymentOptions(it) }
            )
        }
    }

    private fun openHPay(view: View) {
        // Opens the Flutter route with a query parameter naming the More tab as the origin.
        activity.startActivity(HsFlutterActivity.createIntent(activity, "/hPay?origin=More"))
    }

    private fun openPaymentOptions(view: View) {
        // Tags the intent with the user-account screen type under GTM_SCREEN_TYPE before starting
        // the payment options screen.
        val intent = Intent(activity, PaymentOptionsActivity::class.java).apply {
            putExtra(
                "GTM_SCREEN_TYPE", ScreenType.USER_ACCOUNT.value
            )
        }
        activity.startActivity(intent)
    }

    /**
     * Moves the voucher lookup onto the executor because openVouchers queries the database. When
     * executorService is null, the click starts nothing.
     */
    private fun openVouchersAsync() {
        executorService?.execute {
            openVouchers()
        }
    }

    /**
     * Looks up an onboarding record for the current subscription's user id. A missing record means
     * a first visit, so the id is stored and the onboarding screen opens. Otherwise the vouchers
     * list opens as a Flutter route or a native activity, depending on a flag. For example, user
     * 42 with no record gets onboarding on the first click and the vouchers list on the next
     * click.
     */
    private fun openVouchers() {
        val onboardingDao =
            AppDatabaseInstance.getDatabase(activity).voucherOnboardingDao
        val userId = viewModel.getUserSubscription().get().id
        val voucherOnboarding = onboardingDao.findByUserId(userId.toInt())
        val intent = if (voucherOnboarding == null) {
            // Stored onboarding records are cleared once 100 are kept
            if (onboardingDao.count() == 100) {
                onboardingDao.clear()
            }
            // The id is inserted before the onboarding screen starts, so the next lookup for this
            // user finds a record and skips onboarding.
            onboardingDao.insert(
                IntValueHolder(userId.toInt())
            )
            VoucherOnboardingActivity.createIntent(
                activity, true
            )
        } else {
            if (fwfHelper.enableFlutterVouchersFlow) {
                HsFlutterActivity.createIntent(activity, "/temp/more/vouchers")
            } else {
                MyVouchersActivity.createIntent(activity, null)
            }
        }
        activity.startActivity(intent)
    }

    private fun openReferAFriend(view: View) {
        // Checks the referral flag on every click. The new flow builds its intent from the
        // activity alone, while the share flow also needs the flags and the current app settings.
        if (fwfHelper.flagGroupSeventeen.getBooleanFlag(ReferralExperiment.NEW_REFER_A_FRIEND)) {
            activity.startActivity(
                IntentFactory.getInstance().createReferralIntent(
                    activity
                )
            )
        } else {
            activity.startActivity(
                IntentFactory.getInstance().createShareReferralIntent(
                    fwfHelper,
                    Credentials.instance.appSettingsStore.appSettings,
                    activity
                )
            )
        }
    }

    private fun openLogin(view: View) {
        val intent = IntentFactory.getInstance().createLoginIntent(
            activity
        )
        // Starts with ErrorCodes.LOGIN as the request code, so the hosting activity's result
        // handling can recognise the return from login.
        activity.startActivityForResult(
            intent,
            ErrorCodes.LOGIN
        )
    }

    private fun openSurvey(view: View) {
        // Starts the survey dialog with request code 0.
        activity.startActivityForResult(
            Intent(activity, SurveyDialogActivity::class.java),
            0
        )
    }

    private fun openProfile(view: View) {
        activity.startActivity(
            Intent(
                activity, MyProfileActivity::class.java
            )
        )
    }

    private fun onMyVouchersClick(view: View) {
        openVouchersAsync()
    }

    private fun openSubscription(view: View) {
        // Builds a deep-link intent from the current subscription state, with "more" as the
        // origin. It goes through the registered launcher, so the result reaches that launcher's
        // callback rather than the activity's onActivityResult.
        val intent = IntentFactory.getInstance().createDeepLinkIntent(
            viewModel.getSubscriptionState(), activity,
            "more"
        )
        subscriptionActivityLauncher.launch(intent)
    }

    private fun openHRewards(view: View) {
        // Leaves the whole HRewards action to the owner's callback.
        onHRewardsClicked.invoke()
    }

    private fun openVatInvoices(view: View) {
        activity.startActivity(
            Intent(
                activity, VatInvoicesActivity::class.java
            )
        )
    }

    private fun openZalroZa(view: View) {
        activity.startActivity(
            HsFlutterActivity.createIntent(
                activity, "/on-time-guarantee"
            )
        )
    }

    private fun openHelpAndSupport(view: View) {
        // The view model decides on each click whether support opens as a Flutter route or as the
        // native SupportActivity.
        val intent = if (viewModel.isFwfTabEnabled()) {
            HsFlutterActivity.createIntent(
                activity, "/more/support"
            )
        } else {
            Intent(activity, SupportActivity::class.java)
        }
        activity.startActivity(intent)
    }

    private fun openSettings(view: View) {
        activity.startActivity(
            Intent(
                activity, SettingsActivity::class.java
            )
        )
    }
}
