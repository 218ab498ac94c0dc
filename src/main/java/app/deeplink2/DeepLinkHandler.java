package app.deeplink2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.analytics.ListenerBroadcaster;
import session.Credentials;
import app.config5.AppUtils;
import app.config5.IntentFactory;
import app.config5.StringUtils2;
import app.flags.RemoteFlags;
import preferences.AppPreference;
import app.provider.WalletIntentFactory;
import tracking.ScreenType;

import com.velrerex.android.web.hungeractivities.AddCreditCardActivity;
import com.velrerex.android.web.hungeractivities.MainActivity;
import com.velrerex.android.web.v6.dialogs.fragment.feedbackbottomsheet.FeedbackBottomSheetFragment;
import com.velrerex.android.web.v6.screens.account.view.MyProfileActivity;
import com.velrerex.android.web.v6.screens.myvouchers.view.MyVouchersActivity;
import com.velrerex.android.web.v6.screens.orderdetails.view.OrderDetailsActivity;
import com.velrerex.android.web.v6.screens.redeemvoucher.view.AddRedeemVoucherActivity;
import com.velrerex.android.web.v6.screens.support.view.SupportActivity;
import com.velrerex.hs_core.data.constants.NavigationBarTabs;

import featureflags.FwfFlags;
import featureflags.RewardsFlagsKt;

import intent.bundle.IntentBundleMapper;

public class DeepLinkHandler implements IntentBundleMapper {
    /**
     * Every branch reads config from this activity and launches screens through it;
     * openRewardsOrHome does nothing when it is null.
     */
    private MainActivity activity;


    public DeepLinkHandler(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Chooses the base to strip from a universal link by scheme: any occurrence of "https" in the
     * link selects the https base, anything else the http base.
     */
    private String buildBaseUrl(String deepLink) {
        if (deepLink.contains("https")) {
            return "https://foodapp.example";
        } else {
            return "http://foodapp.example";
        }
    }

    /**
     * With the experiment config enabled, a logged-in user gets the share-referral screen and a
     * logged-out user gets nothing; with it disabled, the login screen opens instead.
     */
    private void openRewardsOrHome() {
        if (activity != null) {
            if (activity.getExperimentConfig().isEnabled()) {
                if (AppPreference.getInstance(activity).getLoginState().isLoggedIn()) {
                    activity.startActivity(IntentFactory.getInstance().createShareReferralIntent(RemoteFlags.getInstance(),
                            Credentials.getInstance().getAppSettingsStore().getAppSettings(), activity));
                }
            } else {
                activity.startActivity(IntentFactory.getInstance().createLoginIntent(activity));
            }
        }
    }

    /**
     * Adds open_mode "rewards" only when both the experiment config and the rewards flag from flag
     * group ten are enabled; otherwise the bundle carries no open_mode for this type.
     */
    private void putRewardsMode(Bundle bundle) {
        FwfFlags fwfFlags = RemoteFlags.getInstance().getFlagGroupTen();
        if (activity.getExperimentConfig().isEnabled() && RewardsFlagsKt.isRewardsEnabled(fwfFlags)) {
            bundle.putString("open_mode", "rewards");
        }
    }

    /**
     * Launching through the activity's result launcher sends the outcome to the callback
     * registered with it; nothing happens unless both the subscription flag and the experiment
     * config are on.
     */
    private void openSubscription() {
        if (RemoteFlags.getInstance().isSubscriptionEnabled() && activity.getExperimentConfig().isEnabled()) {
            activity.activityResultLauncher.launch(IntentFactory.getInstance()
                    .createDeepLinkIntent(AppPreference.getInstance(activity).getSubscriptionPrefs()
                            , activity, "ABN_subscription"));
        }
    }

    @Override
    public Bundle map(Intent intent) {
        // A null intent or a data string that fails isValid returns null, so callers must handle a
        // missing bundle.
        if (intent != null && StringUtils2.getInstance().isValid(intent.getDataString())) {

            String deepLink = intent.getDataString();

            // Handle universal links as well by mapping them onto the app scheme
            Uri uri;
            if (deepLink.contains(".com")) {
                deepLink = intent.getDataString().replace(buildBaseUrl(deepLink), "foodapp://");
                uri = Uri.parse(deepLink);
            } else {
                uri = Uri.parse(deepLink);
            }

            // Reports the original data string, not the rewritten one, before any routing, so
            // every valid link is reported even when its type matches no case.
            ListenerBroadcaster.getInstance().onDeepLink(intent.getDataString());

            String type = AppUtils.getSafeQueryParam(uri, "s");

            // A host, when present, takes precedence over the "s" query parameter
            if (StringUtils2.getInstance().isValid(uri.getHost())) {
                type = uri.getHost();
            }

            Bundle bundle = new Bundle();

            // Types with no matching case leave the bundle holding only the two keys added after
            // the switch.
            switch (type) {
                case "rewards":
                    putRewardsMode(bundle);
                    break;
                case "referral":
                    openRewardsOrHome();
                    break;
                case "offers":
                    bundle.putString("open_mode", "offers");
                    break;
                // These three types open a restaurant menu and pass the original data string, not
                // the rewritten URI, for the receiver to parse.
                case "z":
                case "c":
                case "d":
                    bundle.putString("open_mode", "menu_restaurant");
                    bundle.putString("uri_string", intent.getDataString());
                    break;
                case "vl":
                    bundle.putString("open_mode", "home_module");
                    bundle.putString("uri_string", intent.getDataString());
                    break;
                case "e":
                    activity.openTab(NavigationBarTabs.OFFERS_TAB);
                    bundle.putString("open_mode", "offers");
                    break;
                case "l":
                    // The "vt" query value is stored unchanged as open_mode.
                    String brand = AppUtils.getSafeQueryParam(uri, "vt");
                    bundle.putString("open_mode", brand);
                    bundle.putString("uri_string", intent.getDataString());
                    break;
                case "u":
                    if (activity.getExperimentConfig().isEnabled())
                        activity.startActivity(new Intent(activity, MyProfileActivity.class));
                    else {
                        activity.startActivity(IntentFactory.getInstance().createLoginIntent(activity));
                    }
                    break;
                // Starts the add-card screen right away with the bundle as extras, and the same
                // bundle, including GTM_SCREEN_TYPE, is also returned to the caller.
                case "ap":
                    bundle.putString("open_mode", "add_credit_card");
                    bundle.putString("uri_string", intent.getDataString());
                    bundle.putString("GTM_SCREEN_TYPE", ScreenType.USER_ACCOUNT.getValue());
                    activity.startActivityForResult(new Intent(activity, AddCreditCardActivity.class).putExtras(bundle), 0);
                    break;

                case "o":
                    bundle.putString("open_mode", "order_details");
                    bundle.putString("uri_string", intent.getDataString());
                    activity.startActivityForResult(new Intent(activity, OrderDetailsActivity.class).putExtras(bundle), 8754);
                    break;
                case "wallet":
                    Intent walletIntent = new WalletIntentFactory(RemoteFlags.getInstance()).createWalletIntent(activity, "Deeplink");
                    // The wallet intent carries the incoming data URI unchanged.
                    walletIntent.setData(intent.getData());
                    activity.startActivity(walletIntent);
                    break;
                case "voucher":
                    if (activity.getExperimentConfig().isEnabled()) {
                        Intent voucherIntent = MyVouchersActivity.Companion.createIntent(activity, uri);
                        activity.startActivity(voucherIntent);
                    }
                    break;
                case "service_feedbacks":
                    ListenerBroadcaster.getInstance().onServiceFeedback();
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    if (StringUtils2.getInstance().isValid(uri.getLastPathSegment()) &&
                            fragmentManager.findFragmentByTag("service_feedback_tag") == null) {
                        try {
                            Fragment feedbackFragment = buildFeedbackFragment(uri);
                            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.add(feedbackFragment, "service_feedback_tag");
                            fragmentTransaction.commit();
                        } catch (NumberFormatException e) {
                            // The last segment is not an order id, so no sheet is shown.
                        }
                    }
                    break;
                case "help_center":
                    // The case_id query value is handed to the help-center intent as read.
                    String caseId = AppUtils.getSafeQueryParam(uri, "case_id");
                    Intent helpCenterIntent = SupportActivity.createHelpCenterIntent(activity, caseId);
                    activity.startActivity(helpCenterIntent);
                    break;
                case "subscription":
                    openSubscription();
                    break;
                case "vc":
                    activity.startActivity(new Intent(activity, AddRedeemVoucherActivity.class));
                    break;
            }
            // Added after the switch for every valid link; event_origin is null when the intent
            // has no such extra.
            bundle.putString("deep_link_url", intent.getDataString());
            bundle.putString("event_origin", intent.getStringExtra("event_origin"));
            return bundle;
        } else {
            return null;
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException for a segment like "abc" or one beyond int
     * range such as "3000000000"; map() catches it and skips the sheet.
     */
    private Fragment buildFeedbackFragment(Uri uri) {
        String lastPathSegment = uri.getLastPathSegment();
        return FeedbackBottomSheetFragment.Companion.newInstanceWithOrderId(Integer.parseInt(lastPathSegment));
    }
}
