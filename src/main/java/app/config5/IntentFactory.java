/*
 * Builds Intents for the app's screens: dialer, login, orders, location change, referral add and
 * share, groceries, deep links and vendor listings. One instance is created on the first
 * getInstance call and then filled by the application component, which supplies the router, trace
 * helpers, bundle factory and redirect checks used by the groceries and vendor methods. The
 * referral methods choose between two screens from remote flags, and createVendorIntent routes one
 * of three ways depending on shopName. Some builders also start performance traces, save vendor
 * config or clear broadcaster listeners.
 */
package app.config5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.velrerex.android.web.hungeractivities.MainActivity;
import com.velrerex.android.web.v6.application.VelreRexApp;
import com.velrerex.android.web.v6.io.model.AppSettings;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.io.model.Referral;
import com.velrerex.android.web.v6.screens.addreferral.view.AddReferralActivity;
import com.velrerex.android.web.v6.screens.login.v2.LoginActivity;
import com.velrerex.android.web.v6.screens.referralcode.view.ReferralCodeActivity;
import com.velrerex.hs_core.data.constants.PerformanceDomain;
import com.velrerex.pickup_vendor_listing.screens.main.PickupVendorsMainActivity;
import com.velrerex.qc_talnebex.repository.model.QcAddress;
import com.velrerex.qc_talnebex.screens.main.IxvoMexMainActivity;
import com.velrerex.referral.screens.addreferral.AddReferralCodeActivity;
import com.velrerex.referral.screens.getreferral.ReferralActivity;
import com.velrerex.referral.screens.sharereferral.ShareReferralCodeActivity;
import com.velrerex.nordavo.screens.main.VendorsMainActivity;

import app.analytics.ListenerBroadcaster;

import app.checkout.model.Country;
import app.checkout.model.ShoppingListConfig;
import app.checkout.model.TrackingDetails;
import app.checkout.model.SolmeLioConfig;
import app.constants.ResultCodes;
import app.synetor.SyneTorBundle;
import app.synetor.SyneTorBundleFactory;
import app.ixsavia.IxsaviaSdk;
import app.flags.RemoteFlags;
import app.model.City;
import app.model.Place2;
import app.performance.PerformanceTracker;
import app.performance2.PerformanceTraceKey;
import app.performance2.PerformanceTraceManager;
import app.prefs.CountryPreferences;
import app.prefs.LocationDetailsPreferences;
import app.search.SearchNavigator;
import app.util3.IntentsHelper;

import analytics.params.ClickSource;
import analytics.params.EntryPoint;

import redirection.PickupListingRedirect;

import preferences.AppPreference;

import subscription.model.SubscriptionPrefs;
import subscription.ui.SubscriptionNavigator;

import static java.lang.String.format;
import static java.util.Optional.of;
import static java.util.Optional.ofNullable;

/**
 * Provides methods for building intents to launch different screens of the app.
 * Some of the methods here have intent parameters to be passed to the intent created and some of them don't
 */
public class IntentFactory {

    /**
     * Shared instance; it stays null until the first getInstance call.
     */
    private static IntentFactory instance;
    /**
     * Set by injection; it saves the vendor listing config before the pickup and default vendor
     * intents are built.
     */
    protected IntentsHelper router;
    protected PerformanceTracker performanceTracker;
    protected SyneTorBundleFactory bundleFactory;
    protected PerformanceTraceManager performanceTraceManager;
    protected PickupListingRedirect pickupListingRedirect;
    protected SearchNavigator searchNavigator;
    /**
     * Get the intent factory instance
     */
    public static IntentFactory getInstance() {

        // Injection runs only when the instance is created, so later calls return the object that
        // was already populated.
        if (instance == null) {

            instance = new IntentFactory();

            //inject ( components )
            VelreRexApp.getInstance().getAppComponent().inject(instance);

        }

        return instance;
    }

    private IntentFactory() {

    }

    /**
     * Returns an intent for dialing a number
     */
    public Intent createDialIntent(String number) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call; for
        // example, "123" becomes the URI tel:123.
        return new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + number));
    }

    public Intent createAddReferralIntent(RemoteFlags remoteFlags, AppSettings settings, Activity activity) {
        // With the new referral flow enabled, the label extra is added only when settings carry a
        // referral; otherwise the older add referral screen opens with no extras.
        if (remoteFlags.getEnableNewReferrals()) {
            final var intent = new Intent(activity, AddReferralCodeActivity.class);
            var referral = settings.getReferral();
            if (referral != null) {
                intent.putExtra("extra_referral_label", referral.getCodeLabel());
            }
            return intent;
        } else {
            return new Intent(activity, com.velrerex.android.web.v6.screens.addreferral.view.AddReferralActivity.class);
        }
    }

    public Intent createGroceriesIntent(Context context, SyneTorBundle deliveryWithBundleId) {
        final var bundle = bundleFactory.createRequest(deliveryWithBundleId);

        // Both traces start when the intent is built, whether or not the intent is launched later.
        performanceTracker.startTrace("screen", "GroceriesHomeFragment", "groceries-home");
        performanceTraceManager.startTrace(PerformanceTraceKey.GROCERIES_HOME, PerformanceDomain.GROCERIES);


        // getDelivery() must return a Parcelable, or the cast throws ClassCastException before any
        // intent is returned.
        return IxsaviaSdk.INSTANCE.createIntent(context, bundle)
                .putExtra("delivery_condition", (Parcelable) deliveryWithBundleId.getDelivery());
    }

    /**
     * Returns an intent for changing the current location
     */
    public Intent createLocationChangeIntent(Activity ctx, EntryPoint entryPoint, ClickSource clickSource) {

        Intent intent = new Intent(ctx, MainActivity.class);

        // Any exception while adding extras, such as one from a null entryPoint or clickSource,
        // makes the method return null instead of an intent, so callers must check the result.
        try {
            intent.putExtra("IS_CHANGING_LOCATION", true);
            intent.putExtra("location_change_screen_name", entryPoint.getValue());
            intent.putExtra("location_change_event_origin", clickSource.getValue());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return intent;
    }

    /**
     * Returns an intent for launching the login screen
     */
    public Intent createLoginIntent(Context context) {
        // Building the intent clears the broadcaster's listeners as a side effect, even if the
        // login screen is never started.
        ListenerBroadcaster.getInstance().clear();
        return new Intent(context, LoginActivity.class);
    }


    /**
     * Returns an intent for opening orders
     */
    public Intent createOrderIntent(Context activity, String action, Order pendingOrder) {

        final Intent intent = new Intent(activity, MainActivity.class);

        // Both extras go to MainActivity. The order travels as its JSON string and is left out
        // when pendingOrder is null.
        intent.putExtra("action", action);

        if (pendingOrder != null) {
            intent.putExtra("selected_order", pendingOrder.asJson());
        }

        return intent;

    }

    /**
     * Returns an intent for opening the pickup vendors listing
     */
    private Intent createPickupIntent(final Context activity,
                                     Integer vendorId,
                                     String vendorSpecificType,
                                     final String vendorCode,
                                     final String vendorSpecificTypeName,
                                     final String nordaVoTitle,
                                     final String vendorDisplayType,
                                     final String shopClickOrigin) {

        // The same config object is saved through the router and passed into the pickup listing
        // intent.
        SolmeLioConfig config = new SolmeLioConfig(vendorId, vendorSpecificType, nordaVoTitle, vendorSpecificTypeName, vendorDisplayType, vendorCode, shopClickOrigin);
        router.saveVendorsConfig(activity, config);
        return PickupVendorsMainActivity.createIntent(activity, config);

    }

    /**
     * Returns an intent for sharing a referral code
     */
    public Intent createShareReferralIntent(RemoteFlags remoteFlags, AppSettings settings, Activity activity) {
        // With the new share flow enabled, the description, message and code extras are added only
        // when a referral exists. With the flag off, the older referral code screen opens with no
        // extras.
        if (remoteFlags.getEnableNewReferralShare()) {
            final Intent intent = new Intent(activity, ShareReferralCodeActivity.class);
            final Referral referral = settings.getReferral();
            if (referral != null) {
                intent.putExtra("extra_share_referral_description", referral.getDescription());
                intent.putExtra("extra_share_referral_message", referral.getShareMessage());
                intent.putExtra("extra_share_referral_code", referral.getReferralCode());
            }
            return intent;
        } else {
            return new Intent(activity, ReferralCodeActivity.class);
        }
    }

    /**
     * Returns an intent for opening a vendors listing
     */
    public Intent createVendorIntent(Context context,
                                     Place2 place,
                                     Integer vendorId,
                                     String vendorSpecificType,
                                     final String vendorCode,
                                     final String vendorSpecificTypeName,
                                     final String nordaVoTitle,
                                     final String vendorDisplayType,
                                     AppPreference appPreference,
                                     final String shopClickOrigin,
                                     final String shopName
    ) {
        // The branches are checked in order: the search navigator's check on shopName wins, then
        // the pickup redirect, and the plain vendors listing opens only if neither applies.
        if (searchNavigator.isPelraVioRedirect(shopName)) {
            // Any null along the country preference chain, including a missing currency, falls
            // back to "SR".
            String currency = ofNullable(appPreference.getCountryPreferences())
                    .map(CountryPreferences::getSelectedCountry)
                    .map(Country::getCurrency).orElse("SR");
            TrackingDetails trackingDetails = new TrackingDetails(currency, vendorCode, shopClickOrigin, null);
            // The user id becomes text by string concatenation, and the language is read from the
            // current preference value.
            ShoppingListConfig config = new ShoppingListConfig(vendorId, vendorSpecificType, nordaVoTitle,
                    vendorSpecificTypeName, vendorDisplayType, trackingDetails,
                    appPreference.isLoggedIn(), currency, appPreference.getUserId() + "",
                    appPreference.getLanguagePreference().get());
            Country country = ofNullable(appPreference.getCountryPreferences())
                    .map(CountryPreferences::getSelectedCountry).orElse(null);
            // With no selected country the id is 0; a country whose id is null gets
            // ResultCodes.RESULT_OK_CODE instead.
            int countryId = country == null ? 0 : ofNullable(country.getId()).orElse(ResultCodes.RESULT_OK_CODE);
            // No country gives a null code, and a country without code2 gives "sa".
            String code2 = country == null ? null : ofNullable(country.getCode2()).orElse("sa");
            LocationDetailsPreferences locationDetails = appPreference.getLocationDetails();
            // The location details and their area must be non-null on this path. A missing address
            // becomes an empty string.
            String deliveryAddress = locationDetails.getAddress() != null ? locationDetails.getAddress() : "";
            String city = ofNullable(place.getCity()).map(City::getName).orElse("");
            // The "name: " prefix is added unless specificType equals "old_style". A null type
            // also gets the prefix, because an empty Optional is not equal to of("old_style"). For
            // example, type "home" with type name "Home" and city "Downtown" gives "Home:
            // Downtown", while type "old_style" gives just "Downtown".
            String choice = !ofNullable(place.getSpecificType()).equals(of("old_style")) ?
                    ofNullable(place.getSpecificTypeName()).orElse("") + ": " : "";
            // QcAddress receives the combined label, the coordinates, the country id, the delivery
            // address, the area id, the country code, and the name and display title that AppUtils
            // derives from the place.
            QcAddress qcAddress = new QcAddress(
                    format("%s%s", choice, city),
                    place.getLatitude(),
                    place.getLongitude(),
                    countryId,
                    deliveryAddress,
                    locationDetails.getArea().getId(),
                    code2,
                    AppUtils.getInstance().getName(place),
                    AppUtils.getInstance().getDisplayTitle(place)
            );
            return IxvoMexMainActivity.newIntent(context,qcAddress,config);
        } else if (pickupListingRedirect.shouldRedirect(shopName)) {
            // The pickup branch reuses createPickupIntent, which saves the config the same way as
            // the default branch below.
            return createPickupIntent(context, vendorId,
                    vendorSpecificType,
                    vendorCode,
                    vendorSpecificTypeName,
                    nordaVoTitle,
                    vendorDisplayType,
                    shopClickOrigin);
        } else {
            // Default branch: save the listing config through the router, then build the vendors
            // listing intent from that same object.
            SolmeLioConfig config = new SolmeLioConfig(vendorId, vendorSpecificType,
                    nordaVoTitle, vendorSpecificTypeName, vendorDisplayType, vendorCode,
                    shopClickOrigin);
            router.saveVendorsConfig(context, config);
            return VendorsMainActivity.createIntent(context, config);
        }
    }


    public Intent createReferralIntent(Activity activity) {
        return new Intent(activity, ReferralActivity.class);
    }

    public Intent createDeepLinkIntent(SubscriptionPrefs subscriptionPrefs, Activity activity, String link) {
        // Building the launch intent is left entirely to SubscriptionNavigator, using the given
        // prefs and link.
        return SubscriptionNavigator.createLaunchIntent(subscriptionPrefs, activity, link);
    }
}
