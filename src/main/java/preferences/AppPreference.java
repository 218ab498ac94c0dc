package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.ActiveCountryStore;
import app.prefs.AdjustAttributionStorage;
import app.prefs.ChangeLocationDialogPref;
import app.prefs.CountryPreferences;
import app.prefs.DeviceStorage;
import app.prefs.DpsBannerPref;
import app.prefs.EnvironmentSettingsStore;
import app.prefs.FwfFetcherTimePref;
import app.prefs.FwfPrefStore;
import app.prefs.HomeBasketTooltipPref;
import app.prefs.LanguagePreference;
import app.prefs.LastKnownLocationStorage;
import app.prefs.LocationDetailsPreferences;
import app.prefs.LocationPermissionStorage;
import app.prefs.ReviewCounter;
import auth.AuthPreferences;
import dallevia.prefs.DalleviaPreferences;
import app.prefs.SelectedAddressStore;
import app.prefs.SplashAnimationCache;
import app.prefs.UserPreferences;
import app.prefs.WalletIconAnimationPref;
import prefs.LocationDetailsPreferencesImpl;
import subscription.model.SubscriptionPrefs;

import java.util.Date;

/**
 * One entry point to the app's stored settings. Every store lives in the "APP_PREFERENCE"
 * preferences (each under its own file name derived from it) and is created on first use; the
 * same instance serves the whole process.
 */
public final class AppPreference {

    public static final String PREFS_NAME = "APP_PREFERENCE";

    private static volatile AppPreference instance;

    private final Context context;
    private final SharedPreferences preferences;

    private UserPreferences userPreferences;
    private LocationDetailsPreferences locationDetails;
    private CountryPreferences countryPreferences;
    private CountryConfig countryConfig;
    private LanguagePreference languagePreference;
    private LastKnownLocationStorage lastLocation;
    private DeviceStorage deviceStorage;
    private AdjustAttributionStorage adjustAttributionStorage;
    private SubscriptionPrefs subscriptionPrefs;
    private FwfPrefStore fwfPrefStore;
    private FwfFetcherTimePref fwfFetcherTimePref;
    private ChangeLocationDialogPref changeLocationDialogPref;
    private SelectedAddressStore selectedAddressStore;
    private DpsBannerPref dpsBannerPref;
    private HomeBasketTooltipPref basketTooltipPref;
    private WalletIconAnimationPref walletIconAnimationPref;
    private ActiveCountryStore activeCountryStore;
    private AuthPreferences authPreferences;
    private ReviewCounter reviewCounter;

    private AppPreference(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        this.preferences = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static AppPreference getInstance(Context context) {
        AppPreference current = instance;
        if (current == null) {
            synchronized (AppPreference.class) {
                current = instance;
                if (current == null) {
                    current = new AppPreference(context);
                    instance = current;
                }
            }
        }
        return current;
    }

    public static AppPreference from(Context context) {
        return getInstance(context);
    }

    public static AppPreference get(Context context) {
        return getInstance(context);
    }

    public static AppPreference instance(Context context) {
        return getInstance(context);
    }

    /** Replaces the user and location stores with the ones the dependency graph provides. */
    public synchronized AppPreference inject(UserPreferences userPreferences,
                                             LocationDetailsPreferences locationDetails) {
        if (userPreferences != null) this.userPreferences = userPreferences;
        if (locationDetails != null) this.locationDetails = locationDetails;
        return this;
    }

    /** As inject(user, location), and also keeps the store of the signed-in user's tokens. */
    public synchronized AppPreference inject(UserPreferences userPreferences,
                                             LocationDetailsPreferences locationDetails,
                                             AuthPreferences authPreferences) {
        if (authPreferences != null) this.authPreferences = authPreferences;
        return inject(userPreferences, locationDetails);
    }

    /** The token store handed in through inject, or null before the dependency graph has run. */
    public AuthPreferences getAuthPreferences() {
        return authPreferences;
    }

    public synchronized ReviewCounter getReviewCounter() {
        if (reviewCounter == null) reviewCounter = new ReviewCounter(preferences);
        return reviewCounter;
    }

    public Context getContext() {
        return context;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    private String fileName(String store) {
        return PREFS_NAME + "_" + store;
    }

    // ----- user -----

    public synchronized UserPreferences getUserPreferences() {
        if (userPreferences == null) {
            userPreferences = new UserPreferences(context.getSharedPreferences(fileName("user"), Context.MODE_PRIVATE));
        }
        return userPreferences;
    }

    public UserPreferences getUserPreference() { return getUserPreferences(); }

    public UserPreferences userPreferences() { return getUserPreferences(); }

    public UserPreferences userPreference() { return getUserPreferences(); }

    public UserPreferences userPref() { return getUserPreferences(); }

    public UserPreferences user() { return getUserPreferences(); }

    public UserPreferences getUser() { return getUserPreferences(); }

    public UserPreferences getAccount() { return getUserPreferences(); }

    public UserPreferences getLoginInfo() { return getUserPreferences(); }

    public UserPreferences getUserStore() { return getUserPreferences(); }

    public UserPreferences userStore() { return getUserPreferences(); }

    public UserPreferences loginState() { return getUserPreferences(); }

    public UserPreferences getLoginState() { return getUserPreferences(); }

    public Integer getUserId() { return getUserPreferences().getUserId(); }

    public boolean isLoggedIn() { return getUserPreferences().isLoggedIn(); }

    // ----- country -----

    public synchronized CountryPreferences getCountryPreferences() {
        if (countryPreferences == null) {
            countryPreferences = new CountryPreferences(context, fileName("country"));
        }
        return countryPreferences;
    }

    public CountryPreferences country() { return getCountryPreferences(); }

    public CountryPreferences countryPreference() { return getCountryPreferences(); }

    public CountryPreferences getCountryPreference() { return getCountryPreferences(); }

    public CountryPreferences getCountryPref() { return getCountryPreferences(); }

    public synchronized CountryConfig getCountryConfig() {
        if (countryConfig == null) countryConfig = new CountryConfig(getCountryPreferences());
        return countryConfig;
    }

    public CountryConfig getCountry() { return getCountryConfig(); }

    public CountryConfig getCountryInfo() { return getCountryConfig(); }

    public CountryConfig getConfig() { return getCountryConfig(); }

    public CountryConfig getConfiguration() { return getCountryConfig(); }

    public CountryConfig getSettings() { return getCountryConfig(); }

    public CountryConfig settings() { return getCountryConfig(); }

    public synchronized ActiveCountryStore activeCountryStore() {
        if (activeCountryStore == null) activeCountryStore = new ActiveCountryStore(context, fileName("active_country"));
        return activeCountryStore;
    }

    private EnvironmentSettingsStore environmentSettings;

    /** Developer settings: the environment links picked for testing builds. */
    public synchronized EnvironmentSettingsStore environmentSettings() {
        if (environmentSettings == null) environmentSettings = new EnvironmentSettingsStore(context, fileName("environment"));
        return environmentSettings;
    }

    // ----- language -----

    public synchronized LanguagePreference getLanguagePreference() {
        if (languagePreference == null) languagePreference = new LanguagePreference(context, fileName("language"));
        return languagePreference;
    }

    public LanguagePreference getLanguage() { return getLanguagePreference(); }

    public LanguagePreference language() { return getLanguagePreference(); }

    public LanguagePreference appLanguage() { return getLanguagePreference(); }

    // ----- location -----

    public synchronized LocationDetailsPreferences getLocationDetails() {
        if (locationDetails == null) {
            locationDetails = new LocationDetailsPreferencesImpl(
                    context.getSharedPreferences(fileName("location_details"), Context.MODE_PRIVATE));
        }
        return locationDetails;
    }

    public LocationDetailsPreferences locationDetails() { return getLocationDetails(); }

    public LocationDetailsPreferences getLocationDetailsPreferences() { return getLocationDetails(); }

    public LocationDetailsPreferences getLocationDetailsPref() { return getLocationDetails(); }

    public synchronized LastKnownLocationStorage lastLocation() {
        if (lastLocation == null) lastLocation = new LastKnownLocationStorage(context, fileName("last_location"));
        return lastLocation;
    }

    public SelectedAddressStore getAddressPreferences() { return selectedAddressPref(); }

    public synchronized SelectedAddressStore selectedAddressPref() {
        if (selectedAddressStore == null) selectedAddressStore = new SelectedAddressStore(context, fileName("selected_address"));
        return selectedAddressStore;
    }

    private LocationPermissionStorage locationPermissionStorage;
    private DalleviaPreferences dalleviaPreferences;

    public synchronized DalleviaPreferences getDalleviaPrefs() {
        if (dalleviaPreferences == null) dalleviaPreferences = new DalleviaPreferences(context, fileName("dallevia"));
        return dalleviaPreferences;
    }

    public synchronized LocationPermissionStorage locationPreference() {
        if (locationPermissionStorage == null) locationPermissionStorage = new LocationPermissionStorage(context, fileName("location_permission"));
        return locationPermissionStorage;
    }

    public synchronized ChangeLocationDialogPref locationChangeDialog() {
        if (changeLocationDialogPref == null) changeLocationDialogPref = new ChangeLocationDialogPref(context, fileName("location_change_dialog"));
        return changeLocationDialogPref;
    }

    // ----- device and attribution -----

    public synchronized DeviceStorage getDeviceStorage() {
        if (deviceStorage == null) deviceStorage = new DeviceStorage(context, fileName("device"));
        return deviceStorage;
    }

    public DeviceStorage devicePreference() { return getDeviceStorage(); }

    public synchronized AdjustAttributionStorage getAdjustAttributionStorage() {
        if (adjustAttributionStorage == null) adjustAttributionStorage = new AdjustAttributionStorage(context, fileName("adjust_attribution"));
        return adjustAttributionStorage;
    }

    // ----- subscription -----

    public synchronized SubscriptionPrefs subscriptionPref() {
        if (subscriptionPrefs == null) subscriptionPrefs = new SubscriptionPrefs(context, fileName("subscription"));
        return subscriptionPrefs;
    }

    public SubscriptionPrefs subscriptionPrefs() { return subscriptionPref(); }

    public SubscriptionPrefs subscription() { return subscriptionPref(); }

    public SubscriptionPrefs getSubscriptionPrefs() { return subscriptionPref(); }

    public SubscriptionPrefs getSubscriptionPreferences() { return subscriptionPref(); }

    // ----- remote flags -----

    public synchronized FwfPrefStore fwfInPref() {
        if (fwfPrefStore == null) fwfPrefStore = new FwfPrefStore(context, fileName("fwf_in_pref"));
        return fwfPrefStore;
    }

    public synchronized FwfFetcherTimePref fwfFetcherPref() {
        if (fwfFetcherTimePref == null) fwfFetcherTimePref = new FwfFetcherTimePref(context, fileName("fwf_fetch_time"));
        return fwfFetcherTimePref;
    }

    // ----- home -----

    public synchronized DpsBannerPref getDpsBannerPref() {
        if (dpsBannerPref == null) dpsBannerPref = new DpsBannerPref(context, fileName("dps_banner"));
        return dpsBannerPref;
    }

    public synchronized HomeBasketTooltipPref basketTooltipPref() {
        if (basketTooltipPref == null) basketTooltipPref = new HomeBasketTooltipPref(context, fileName("basket_tooltip"));
        return basketTooltipPref;
    }

    /** The menu's order-type tooltip and pickup confirmation sheet, each shown once. */
    public app.checkout2.TooltipPreferences pickupOnboarding() {
        return new app.checkout2.TooltipPreferences(context, fileName("pickup_onboarding"));
    }

    /** Whether the joker tiers were already shown on a menu. */
    public app.joker.ui.JokerOnboardingPrefs jokerOnboarding() {
        return new app.joker.ui.JokerOnboardingPrefs(context, fileName("joker_onboarding"));
    }

    public synchronized WalletIconAnimationPref getWalletIconAnimationPref() {
        if (walletIconAnimationPref == null) walletIconAnimationPref = new WalletIconAnimationPref(fileName("wallet_icon_animation"), context);
        return walletIconAnimationPref;
    }

    // ----- launch -----

    /** Remote-config values kept on the device, such as the home reveal animation. */
    public SharedPreferences getRemoteConfig() { return preferences; }

    public SharedPreferences getLocalPreferences() { return preferences; }

    private SplashAnimationCache splashAnimationCache;

    /** The downloaded splash animation and the configuration it was downloaded for. */
    public synchronized SplashAnimationCache getSplashPref() {
        if (splashAnimationCache == null) splashAnimationCache = new SplashAnimationCache(context, fileName("splash_animation"));
        return splashAnimationCache;
    }

    public SplashAnimationCache getSplashConfiguration() { return getSplashPref(); }

    /** Set while the launch's pending deep link must not be followed; cleared once it was. */
    public BooleanStore getLaunchStore() { return new BooleanStore(preferences, "launch_guard"); }

    /** The referral code the app settings give the user. */
    public ReferralPref getReferralPref() { return new ReferralPref(preferences); }

    public static final class BooleanStore {
        private final SharedPreferences preferences;
        private final String key;

        BooleanStore(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public boolean getValue() { return preferences.getBoolean(key, false); }

        public void setValue(boolean value) { preferences.edit().putBoolean(key, value).apply(); }
    }

    public static final class ReferralPref {
        private static final String KEY = "referral_code";
        private final SharedPreferences preferences;

        ReferralPref(SharedPreferences preferences) { this.preferences = preferences; }

        public String getReferralCode() { return preferences.getString(KEY, null); }

        public void setReferralCode(String code) { preferences.edit().putString(KEY, code).apply(); }
    }

    /** The user's setting for the live order widget on home; on until turned off. */
    public EnabledPref liveOrderWidgetPreference() { return new EnabledPref(preferences, "live_order_widget_enabled"); }

    /** Whether a copy of the accepted terms is sent by email; on until turned off. */
    public EnabledPref sendCopyPreference() { return new EnabledPref(preferences, "send_copy_enabled"); }

    /** Whether chat messages may show notifications; on until turned off. */
    public EnabledPref getChatConfig() { return new EnabledPref(preferences, "chat_enabled"); }

    /** The user's setting for H+ offers; on until turned off. */
    public EnabledPref getHsPlusPreference() { return new EnabledPref(preferences, "hs_plus_enabled"); }

    /** Whether the home campaign carousel is shown; on until the user dismisses it. */
    public EnabledPref appPreferenceFlag() { return new EnabledPref(preferences, "home_campaign_carousel_enabled"); }

    /** Whether campaigns are offered on home; on until turned off. */
    public EnabledPref campaignPreferenceFlag() { return new EnabledPref(preferences, "home_campaigns_enabled"); }

    public static final class EnabledPref {
        private final SharedPreferences preferences;
        private final String key;

        EnabledPref(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public boolean isEnabled() { return preferences.getBoolean(key, true); }

        public void setEnabled(boolean enabled) { preferences.edit().putBoolean(key, enabled).apply(); }

        /** Turns the setting off, as the user's dismissal does. */
        public void reset() { setEnabled(false); }
    }

    /** A date stored under [key], for example when a banner variation was last fetched. */
    public DatePref getDatePreference(String key) { return new DatePref(preferences, "date_" + key); }

    /** When an in-app update was last recommended; null before the first check. */
    public DatePref getLastUpdateRecommendationTime() { return getDatePreference("last_update_recommendation"); }

    /** When the banners of [variation] were last stored, as recorded under its key. */
    public VariationCache getVariationCache(String variation) {
        return new VariationCache(getDatePreference(variation).get());
    }

    public static final class DatePref {
        private final SharedPreferences preferences;
        private final String key;

        DatePref(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        /** The stored date, or null when none was stored. */
        public Date get() {
            return preferences.contains(key) ? new Date(preferences.getLong(key, 0L)) : null;
        }

        public void set(Date date) {
            if (date == null) preferences.edit().remove(key).apply();
            else preferences.edit().putLong(key, date.getTime()).apply();
        }
    }

    /** The cache state of one banner variation: when it was stored, null if never. */
    public static final class VariationCache {
        private final Date timestamp;

        VariationCache(Date timestamp) { this.timestamp = timestamp; }

        public Date getTimestamp() { return timestamp; }
    }

    /** When the home screen's modules were last cached. */
    public HomeCacheInfo homeCacheInfo() { return new HomeCacheInfo(getDatePreference("home_cache")); }

    public static final class HomeCacheInfo {
        private final DatePref savedAt;

        HomeCacheInfo(DatePref savedAt) { this.savedAt = savedAt; }

        /** When the cache was last saved, or null when it never was. */
        public Date savedAt() { return savedAt.get(); }

        public void markSaved() { savedAt.set(new Date()); }
    }

    /** Whether the delivery-or-pickup confirmation sheet may still be shown. */
    public PickupPreferences pickupPreferences() { return new PickupPreferences(preferences); }

    public static final class PickupPreferences {
        private static final String KEY = "delivery_option_confirmation_enabled";
        private final SharedPreferences preferences;

        PickupPreferences(SharedPreferences preferences) { this.preferences = preferences; }

        public boolean isDeliveryOptionConfirmationEnabled() { return preferences.getBoolean(KEY, true); }

        /** Set once the user ticks "don't ask again"; nothing turns it back on. */
        public void disableDeliveryOptionConfirmation() { preferences.edit().putBoolean(KEY, false).apply(); }
    }

    /** Whether the user has finished the app's onboarding screens. */
    public OnboardingPrefs onboardingPrefs() { return new OnboardingPrefs(preferences); }

    /** Where the user came from when a vertical (shop listing) was last opened. */
    public app.prefs.SupermarketsTabPrefs getVerticalSourcePreference() {
        return new app.prefs.SupermarketsTabPrefs(context, "supermarkets_tab_prefs");
    }

    public static final class OnboardingPrefs {
        private static final String KEY = "onboarding_completed";
        private final SharedPreferences preferences;

        OnboardingPrefs(SharedPreferences preferences) { this.preferences = preferences; }

        public boolean isCompleted() { return preferences.getBoolean(KEY, false); }

        public void setCompleted(boolean completed) { preferences.edit().putBoolean(KEY, completed).apply(); }
    }

    /** Clears what belongs to the signed-in user; countries and language stay. */
    public synchronized void reset() {
        getUserPreferences().clearPreferences();
        preferences.edit().remove(ReferralPref.KEY).apply();
    }
}
