/*
 * Keeps the SDK's options, opt-out flag, detailed consent and runtime location-tracking override
 * in one process-wide instance, backed by a preferences file. On first construction it either
 * restores these values from the main preferences file or, until recovery is marked complete,
 * migrates them once from up to three legacy preference files. Options come either from stored
 * JSON or from app resources, and the readOptionsFromFile flag records which source is active.
 * Every setter updates an atomic field first and then writes the new value back to preferences,
 * usually only when it changed.
 */
package com.alvotia.core;

import android.content.Context;

import com.alvotia.ConsentTypes;
import com.alvotia.AlvotiaOptions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public class OptionsStore {
    public static final String SDK_OPT_OUT_KEY = "sdk_opt_out";
    public static final String LOCATION_TRACKING_KEY = "location_tracking_enabled_at_runtime";
    public static final String RECOVERY_COMPLETE_KEY = "recovery_complete";
    public static final String IN_LOCO_OPTIONS_KEY = "in_loco_options";
    public static final String OPTIONS_MIGRATED_KEY = "options_migrated_from_version_4";
    public static final String READ_OPTIONS_FROM_FILE_KEY = "read_options_from_file";
    public static final String DETAILED_CONSENT_KEY = "detailed_user_consent";

    private static final String LOG_TAG = LogTagger.tagFor(OptionsStore.class);

    /**
     * Holds the single shared instance; clear() resets it to null so the next getInstance() builds
     * a fresh one from preferences.
     */
    private static final AtomicReference<OptionsStore> instance = new AtomicReference<OptionsStore>();

    /**
     * Tri-state: null means no opt-out value was ever stored, and isOptedOut() reads null as
     * false.
     */
    private AtomicReference<Boolean> optOut;
    /**
     * True while options are taken from app resources instead of the stored JSON; the value is
     * mirrored to preferences under READ_OPTIONS_FROM_FILE_KEY so it survives restarts.
     */
    private final AtomicBoolean readOptionsFromFile;
    private AtomicReference<AlvotiaOptions> options;
    private AtomicReference<ConsentState> consent;
    /**
     * Runtime override for visits; null means no override, so isVisitsEnabled() falls back to the
     * options default.
     */
    private AtomicReference<Boolean> locationTracking;

    /**
     * The context is stored first because prefs() and the resource readers all fetch it from
     * ContextHolder.
     */
    private OptionsStore(Context context) {
        ContextHolder.setContext(context);
        readOptionsFromFile = new AtomicBoolean(prefs().getBoolean(READ_OPTIONS_FROM_FILE_KEY, false));
        boolean recoveryComplete = prefs().getBoolean(RECOVERY_COMPLETE_KEY, false);

        // After a completed recovery the state comes only from the main preferences file;
        // otherwise the one-time legacy migration runs and sets the recovery flag itself.
        if (recoveryComplete) {
            initState();
        } else {
            migrateLegacyOptions();
        }
    }

    /**
     * A null value or a serialization failure removes the stored JSON, so a stale copy is never
     * left behind for loadOptionsFromPrefs().
     */
    private void persistOptions() {
        AlvotiaOptions o = options.get();
        if (o != null) {
            try {
                JSONObject json = new OptionsParser(o).toJson();
                prefs().putString(IN_LOCO_OPTIONS_KEY, json.toString()).apply();
            } catch (JsonSerializationException ex) {
                prefs().remove(IN_LOCO_OPTIONS_KEY).apply();
            }
        } else {
            prefs().remove(IN_LOCO_OPTIONS_KEY).apply();
        }
    }

    private boolean hasInLocoAppId() {
        try{
            return ResourceReader.hasResource(ContextHolder.getContext(), "inloco_app_id", ConfigResources.IN_LOCO_KEYS.get("inloco_app_id"));
        } catch(Throwable ex) {
        }

        return false;
    }

    /**
     * Alvotia resource keys are preferred. In Loco keys are used only when no Alvotia app id
     * resource exists. Any failure is logged and yields null, and getOptions() then falls back to
     * builder defaults.
     */
    private AlvotiaOptions loadOptionsFromResources() {
        AlvotiaOptions ret = null;
        try{
            Map<String, Object> resourceOptions;
            // For example, with only an In Loco app id resource present, the In Loco key map is
            // read and the parser is told so; with both ids present, or with neither, the Alvotia
            // map is used.
            boolean hasInLocoResources = !hasAlvotiaAppId() && hasInLocoAppId();
            Map<String, String> keysMap = hasInLocoResources? ConfigResources.IN_LOCO_KEYS : ConfigResources.ALVOTIA_KEYS;
            resourceOptions = ResourceReader.readResources(ContextHolder.getContext(), keysMap);
            OptionsParser parser = new OptionsParser(resourceOptions, hasInLocoResources);
            ret = parser.toOptions();
        } catch (Throwable ex) {
            Logger.error("Error reading options from resources: " + ex.getMessage());
        }

        return ret;
    }

    /**
     * Threads that race here may each build an instance, but compareAndSet keeps only the first
     * one stored, and every caller returns that stored instance.
     */
    public static OptionsStore getInstance(Context context) {
        OptionsStore ret = instance.get();
        if (ret == null) {
            instance.compareAndSet(null, new OptionsStore(context));
            ret = instance.get();
        }
        return ret;
    }

    private void initState() {
        // Options must be assigned before loadConsent() runs, because its default-consent fallback
        // reads the options through getOptions().
        options = new AtomicReference<>(readOptionsFromFile.get() ? loadOptionsFromResources() : loadOptionsFromPrefs());
        optOut = new AtomicReference<>(readOptOut(SDK_OPT_OUT_KEY));
        consent = new AtomicReference<>(loadConsent());
        locationTracking = new AtomicReference<>(readOptOut(LOCATION_TRACKING_KEY));
    }

    private ConsentState loadConsent(){
        PrefsStore.Preferences prefs = prefs();
        ConsentState consent = null;
        // A missing entry gives the default consent; an entry that fails to parse is deleted from
        // preferences and the default is used too.
        String s = prefs.getString(DETAILED_CONSENT_KEY, null);
        if (s != null) {
            try {
                JSONObject json = new JSONObject(s);
                consent = new ConsentParser(json).toConsent();
            } catch(JsonSerializationException | JSONException ex) {
                prefs().remove(DETAILED_CONSENT_KEY).apply();
            }
        }

        return consent != null ? consent : defaultConsent();
    }

    private boolean hasAlvotiaAppId() {
        try{
            return ResourceReader.hasResource(ContextHolder.getContext(), "alvotia_app_id", ConfigResources.ALVOTIA_KEYS.get("alvotia_app_id"));
        } catch(Throwable ex) {
        }

        return false;
    }

    private AlvotiaOptions loadOptionsFromPrefs() {
        PrefsStore.Preferences prefs = prefs();
        AlvotiaOptions options = null;
        // Returns null both when nothing is stored and when the stored JSON is corrupt (which is
        // also deleted); getOptions() turns null into builder defaults.
        String s = prefs.getString(IN_LOCO_OPTIONS_KEY, null);
        if (s != null) {
            try {
                JSONObject json = new JSONObject(s);
                options = new OptionsParser(json).toOptions();
            } catch(JsonSerializationException | JSONException ex) {
                prefs().remove(IN_LOCO_OPTIONS_KEY).apply();
            }
        }

        return options;
    }

    private void migrateLegacyOptions() {
        // The opt-out flag is copied out of the legacy opt-out file before that file is cleared
        // further down.
        loadOptOut();

        // The legacy files are tried in order and && stops at the first one holding an app id, so
        // at most one file's values are migrated.
        if (!applyMigratedOptions(FeatureFlags.StorageKeys.firstLegacyPrefsFile(),
                    FeatureFlags.StorageKeys.firstLegacyAppIdKey(),
                    FeatureFlags.StorageKeys.firstLegacyLogEnabledKey(),
                    FeatureFlags.StorageKeys.firstLegacyVisitsEnabledKey(),
                    FeatureFlags.StorageKeys.firstLegacyScreenTrackingKey(),
                    FeatureFlags.StorageKeys.firstLegacyAcceptedTermsKey(),
                    FeatureFlags.StorageKeys.firstLegacyPrivacyConsentKey(),
                    FeatureFlags.StorageKeys.firstLegacyBackgroundWakeupKey())
            && !applyMigratedOptions(FeatureFlags.StorageKeys.secondLegacyPrefsFile(),
                    FeatureFlags.StorageKeys.secondLegacyAppIdKey(),
                    FeatureFlags.StorageKeys.secondLegacyLogEnabledKey(),
                    null,
                    null,
                    FeatureFlags.StorageKeys.secondLegacyAcceptedTermsKey(),
                    FeatureFlags.StorageKeys.secondLegacyPrivacyConsentKey(),
                    null)
            && !applyMigratedOptions(FeatureFlags.StorageKeys.thirdLegacyPrefsFile(),
                    FeatureFlags.StorageKeys.thirdLegacyAppIdKey(),
                    FeatureFlags.StorageKeys.thirdLegacyLogEnabledKey(),
                    FeatureFlags.StorageKeys.thirdLegacyVisitsEnabledKey(),
                    FeatureFlags.StorageKeys.thirdLegacyScreenTrackingKey(),
                    FeatureFlags.StorageKeys.thirdLegacyAcceptedTermsKey(),
                    FeatureFlags.StorageKeys.thirdLegacyPrivacyConsentKey(),
                    FeatureFlags.StorageKeys.thirdLegacyBackgroundWakeupKey())
        ){
            // No legacy file had an app id, so options and consent start empty and the getters
            // supply defaults.
            options = new AtomicReference<>(null);
            consent = new AtomicReference<>(null);
        }

        // All legacy files are wiped and recovery is marked complete, so the next construction
        // takes the initState() path and migration never repeats.
        locationTracking = new AtomicReference<>(null);
        prefsFor(FeatureFlags.StorageKeys.legacyOptOutPrefsFile()).clear();
        prefsFor(FeatureFlags.StorageKeys.firstLegacyPrefsFile()).clear();
        prefsFor(FeatureFlags.StorageKeys.secondLegacyPrefsFile()).clear();
        prefsFor(FeatureFlags.StorageKeys.thirdLegacyPrefsFile()).clear();
        writeBoolean(RECOVERY_COMPLETE_KEY, true);
    }

    private void persistConsent() {
        ConsentState s = consent.get();
        if (s != null) {
            try {
                JSONObject json = new ConsentParser(s).toJson();
                prefs().putString(DETAILED_CONSENT_KEY, json.toString()).apply();
            } catch(JsonSerializationException ex) {
                prefs().remove(DETAILED_CONSENT_KEY).apply();
            }
        } else {
            prefs().remove(DETAILED_CONSENT_KEY).apply();
        }
    }

    private void loadOptOut() {
        // Yields null when the legacy file has no opt-out key, and persistOptOut() then removes
        // the key from the main file instead of writing false.
        Boolean optOut = readBoolean(prefsFor(FeatureFlags.StorageKeys.legacyOptOutPrefsFile()), SDK_OPT_OUT_KEY);
        this.optOut = new AtomicReference<>(optOut);
        persistOptOut();
    }

    public void reloadOptionsFromFile() {
        // Acts only on the false-to-true switch, so repeated calls while already in file mode
        // neither rewrite the flag nor re-read resources.
        if (readOptionsFromFile.compareAndSet(false, true)) {
            writeBoolean(READ_OPTIONS_FROM_FILE_KEY, readOptionsFromFile.get());
            // Deleting the stored JSON means a later restart in file mode never sees stale
            // options; setOptions() rewrites it when leaving file mode.
            clearLegacyOptions();
            options.set(loadOptionsFromResources());
        }
    }

    public boolean isVisitsEnabled() {
        Boolean v = getLocationTrackingEnabled();
        // The runtime override wins when set; for example, an override of false disables visits
        // even if the options enable them by default.
        return v != null ? v : getOptions().isVisitsEnabledByDefault();
    }

    public AlvotiaOptions getOptions() {
        AlvotiaOptions ret = options.get();
        // Never returns null; with no options stored, a fresh builder-default instance is built on
        // each call.
        ret = ret == null ? new AlvotiaOptions.Builder().build() : ret;
        return ret;
    }

    public void setOptions(AlvotiaOptions newOptions) {
        // Leaving file mode always persists, even when the options are unchanged, because the
        // stored JSON was deleted when file mode began.
        if (readOptionsFromFile.compareAndSet(true, false)) {
            writeBoolean(READ_OPTIONS_FROM_FILE_KEY, readOptionsFromFile.get());
            options.set(newOptions);
            persistOptions();
        } else {
            // Outside file mode, preferences are written only when the new options differ from the
            // previous ones.
            AlvotiaOptions oldOptions = options.getAndSet(newOptions);
            if (!newOptions.equals(oldOptions)) {
                persistOptions();
            }
        }
    }

    public boolean requiresConsentPrompt() {
        // A prompt is needed only when the options require privacy consent and the current consent
        // state, stored or default, asks for one.
        return getOptions().isPrivacyConsentRequired() && getConsent().needsPrompt();
    }

    public boolean isOptedOut() {
        Boolean out = optOut.get();
        return out != null ? out : false;
    }

    /**
     * Precedence: an Alvotia resource file, then the options passed in, then an In Loco resource
     * file. If none is present, the current options are kept.
     */
    public AlvotiaOptions applyOptions(AlvotiaOptions newOptions) {
        if (hasAlvotiaAppId()) {
            if (newOptions != null) {
                Logger.warn("Both AlvotiaOptions and alvotia.xml provided. Options present on alvotia.xml will be used. Please provide a single options source.");
            }
            reloadOptionsFromFile();
        } else if (newOptions != null) {
            setOptions(newOptions);
        } else if (hasInLocoAppId()) {
            reloadOptionsFromFile();
        }

        return getOptions();
    }

    public void setLocationTrackingEnabled(boolean enabled) {
        // Persists on the first assignment, when the old value is null, and on any change; setting
        // the same value again writes nothing.
        Boolean oldEnabled = locationTracking.getAndSet(enabled);
        if (oldEnabled == null || oldEnabled != enabled) {
            persistLocationTracking();
        }
    }

    private ConsentState defaultConsent() {
        // Starts with no consented types (null) and takes the consent-required flag from the
        // current options.
        return ConsentState.create(null, isPrivacyConsentRequired());
    }

    public void setOptOut(boolean optOut) {
        Boolean oldOptOut = this.optOut.getAndSet(optOut);
        if (oldOptOut == null || oldOptOut != optOut){
            persistOptOut();
        }
    }

    private PrefsStore.Preferences prefsFor(String filename) {
        PrefsStore.Preferences ret;
        try {
            ret = PrefsStore.getInstance(ContextHolder.getContext()).getPreferences(filename);
        } catch (IllegalArgumentException e) {
            ret = PrefsStore.getInstance(ContextHolder.getContext()).getPreferences(filename);
        }

        return ret;
    }

    public static void clear(Context context) {
        // getInstance() may construct the store, and run migration, just before everything is
        // wiped.
        OptionsStore currentInstance = getInstance(context);

        currentInstance.prefs().clear();
        currentInstance.prefsFor(FeatureFlags.StorageKeys.legacyOptOutPrefsFile()).clear();
        currentInstance.prefsFor(FeatureFlags.StorageKeys.firstLegacyPrefsFile()).clear();
        currentInstance.prefsFor(FeatureFlags.StorageKeys.secondLegacyPrefsFile()).clear();
        currentInstance.prefsFor(FeatureFlags.StorageKeys.thirdLegacyPrefsFile()).clear();

        // With recovery_complete also erased, the next getInstance() runs migration again; with
        // the legacy files empty, that leaves options and consent null.
        instance.set(null);
    }

    public void setConsent(ConsentState consent){
        ConsentState oldConsent = this.consent.getAndSet(consent);
        // Persists unless the previous value both equals the new one and matches it; a null
        // previous value always causes a write.
        if (!consent.equals(oldConsent) || !consent.matches(oldConsent)) {
            persistConsent();
        }
    }

    private Boolean readOptOut(String key) {
        return readBoolean(prefs(), key);
    }

    private Boolean readBoolean(PrefsStore.Preferences prefs, String key) {
        // Returns null rather than false for a missing key, so callers can tell "never stored"
        // from an explicit false.
        boolean hasOptOut = prefs.contains(key);
        if (!hasOptOut) {
            return null;
        } else {
            return prefs.getBooleanValue(key);
        }
    }

    private void clearLegacyOptions() {
        prefs().remove(IN_LOCO_OPTIONS_KEY).apply();
    }

    private void writeBoolean(String key, Boolean opt) {
        // A null value deletes the key, so a later readBoolean() again reports it as absent.
        if (opt != null) {
            prefs().putBoolean(key, opt).apply();
        } else {
            prefs().remove(key).apply();
        }
    }

    private boolean applyMigratedOptions(String sharedPrefsFilename,
                                           String appIdKey,
                                           String logEnabledKey,
                                           String scanEnabledKey,
                                           String screenTrackingKey,
                                           String acceptedTerms,
                                           String privacyConsentRequired,
                                           String backgroundServiceEnabled) {
        PrefsStore.Preferences prefs = prefsFor(sharedPrefsFilename);
        // A legacy file without an app id counts as not present, and the caller moves on to the
        // next file.
        boolean hasAppId = prefs.contains(appIdKey);

        if(!hasAppId) {
            return false;
        }

        AlvotiaOptions.Builder op = new AlvotiaOptions.Builder()
                .appId(prefs.getStringValue(appIdKey));

        if (scanEnabledKey != null && prefs.contains(scanEnabledKey)) {
            op.visitsEnabledByDefault(prefs.getBooleanValue(scanEnabledKey));
        }

        if (screenTrackingKey != null && prefs.contains(screenTrackingKey)) {
            op.screenTrackingEnabled(prefs.getBooleanValue(screenTrackingKey));
        }

        if (privacyConsentRequired != null && prefs.contains(privacyConsentRequired)) {
            op.privacyConsentRequired(prefs.getBooleanValue(privacyConsentRequired));
        }

        if (logEnabledKey != null && prefs.contains(logEnabledKey)) {
            op.logEnabled(prefs.getBooleanValue(logEnabledKey));
        }

        if (backgroundServiceEnabled != null && prefs.contains(backgroundServiceEnabled)) {
            op.backgroundWakeupEnabled(prefs.getBooleanValue(backgroundServiceEnabled));
        }

        // Missing consent-required values default to false.
        Boolean detailedConsent = privacyConsentRequired != null ? readBoolean(prefs, privacyConsentRequired) : null;
        Boolean acceptedTermsConsent = acceptedTerms != null ? readBoolean(prefs, acceptedTerms) : null;

        // An accepted-terms value of true consents to all types, false to none, and a missing
        // value leaves the types null; for example, accepted terms true with no consent-required
        // key gives create(ALL, false).
        Set<String> consentedTypes = acceptedTermsConsent != null ? (acceptedTermsConsent ? ConsentTypes.ALL : Collections.<String>emptySet()) : null;

        ConsentState legacyConsent = ConsentState.create(
                consentedTypes,
                detailedConsent != null ? detailedConsent : false
        );

        // These assignments replace the fields set in the constructor path, and the values are
        // written to the main file before the legacy files are cleared.
        this.options = new AtomicReference<>(op.build());
        this.consent = new AtomicReference<>(legacyConsent);

        persistOptions();
        persistConsent();
        markMigrated();

        return true;
    }

    private void persistLocationTracking() {
        writeBoolean(LOCATION_TRACKING_KEY, locationTracking.get());
    }

    private PrefsStore.Preferences prefs() {
        return prefsFor(FeatureFlags.StorageKeys.optionsPrefsFile());
    }

    /**
     * Set only when a legacy file was actually migrated, which is what isMigrated() reports.
     */
    private void markMigrated() {
        prefs().putBoolean(OPTIONS_MIGRATED_KEY, true).apply();
    }

    private void persistOptOut() {
        writeBoolean(SDK_OPT_OUT_KEY, optOut.get());
    }

    public boolean isMigrated() {
        return prefs().getBoolean(OPTIONS_MIGRATED_KEY, false);
    }

    public ConsentState getConsent() {
        ConsentState ret = consent.get();
        // Like getOptions(), never returns null; the default consent is rebuilt from the current
        // options on each call.
        return ret != null ? ret : defaultConsent();
    }

    public boolean isPrivacyConsentRequired() {
        return getOptions().isPrivacyConsentRequired();
    }

    public Boolean getLocationTrackingEnabled() {
        return locationTracking.get();
    }

    public boolean isReadFromFile() {
        return readOptionsFromFile.get();
    }
}
