/*
 * Gives callers one entry point that forwards each call to one of two backends: the object
 * returned by DistanceEntity.getCurrent(), or the RuntimeState singleton for in-memory runtime
 * values. When there is no current entity, entity-backed getters return a fixed fallback and
 * entity-backed setters do nothing, so a write made at that point is not kept here for later. A
 * few methods derive their result by joining feature names, gating user data on a feature state or
 * turning a flag into a FeatureState. The facade holds no state beyond its own singleton, so every
 * instance method behaves the same through any reference.
 */
package app.settings5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.instabug.library.Platform;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.json.JSONException;

import app.logs.CardDto;
import app.logs.LogStore;

import ey0.ErrorReport;

import app.logging4.Logger;

import com.velrerex.postorder.components.ordertracking.pickup.MapCameraMode;
import dz0.RemoteConfig;

import zennonor.ScreenRecorderConfig;
import zennonor.SdkEventHandler;

import ry0.JsonStore;
import ry0.JsonStoreFactory;

import yu0.ColorTheme;
import yu0.FeatureManager;
import yu0.FeatureState;
import yu0.FeeDisplayStyle;
import yu0.CartInitializer;
import yu0.ShopSponsoringPlacement2;
import yu0.ReportSink;

public class SettingsFacade {
    /**
     * Created lazily by getInstance(). The class has no other field, so every result comes from
     * DistanceEntity or RuntimeState.
     */
    private static SettingsFacade settings;

    /**
     * Synchronized only so that a racing first call cannot create two instances.
     */
    public static synchronized SettingsFacade getInstance() {
        if (settings == null) {
            settings = new SettingsFacade();
        }
        return settings;
    }

    /**
     * Static, unlike most methods here; returns false when there is no current entity.
     */
    public static boolean isCoreEnabled() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().isCoreEnabled();
        }
        return false;
    }

    /**
     * Returns an empty string rather than null when no entity exists, so callers must test for
     * emptiness.
     */
    public static String getAppToken() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getAppToken();
        }
        return "";
    }

    /**
     * Unlike the other entity-backed methods, this does not check getCurrent(). It passes the
     * result of the static DistanceEntity.getStorage(context) straight to JsonStoreFactory.of.
     */
    public static JsonStore getStorage(Context context) {
        return JsonStoreFactory.of(DistanceEntity.getStorage(context));
    }

    /**
     * Falls back to 2000 when no entity exists.
     */
    public static long getTimeoutMillis() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getTimeoutMillis();
        }
        return 2000;
    }

    /**
     * Static setter. isRunning() reads this paused state back and negates it.
     */
    public static void setPaused(boolean paused) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setPaused(paused);
        }
    }

    public void setSessionToken(String token) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setSessionToken(token);
        }
    }

    /**
     * Returns null when no entity exists, not an empty string as getAppToken does.
     */
    public String getDeviceId() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getDeviceId();
        }
        return null;
    }

    @Deprecated
    public long getLastSyncTime() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getLastSyncTime();
        }
        return 0;
    }

    /**
     * Returns -1 when no entity was available; a real count from the entity passes through
     * unchanged.
     */
    public int getSessionCount() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getSessionCount();
        }
        return -1;
    }

    /**
     * Dropped when no entity exists, as with every entity-backed setter in this class.
     */
    public void setMaxRetries(int retries) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setMaxRetries(retries);
        }
    }

    public int getVersionCode() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getVersionCode();
        }
        return 0;
    }

    public void setBuildVersion(String buildVersion) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setBuildVersion(buildVersion);
        }
    }

    /**
     * Without an entity, a fixed version string is returned in place of the entity's value.
     */
    public String getSdkVersion() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getSdkVersion();
        }
        return "12.1.0";
    }

    /**
     * Defaults to false without an entity; setLoggingEnabled writes the same entity value.
     */
    public boolean isLoggingEnabled() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().isLoggingEnabled();
        }
        return false;
    }

    public void setLoggingEnabled(boolean canAutoLog) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setLoggingEnabled(canAutoLog);
        }
    }

    /**
     * Without an entity, each call reads the wall clock afresh, so two calls can differ; with one,
     * the entity decides what time is reported.
     */
    public long getCurrentTimeMillis() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getCurrentTimeMillis();
        }
        return System.currentTimeMillis();
    }

    public void setCrashReportingEnabled(boolean enabled) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setCrashReportingEnabled(enabled);
        }
    }

    public void setScreenshotEnabled(boolean enabled) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setScreenshotEnabled(enabled);
        }
    }

    /**
     * The boolean getters differ in their fallback. Without an entity, this one,
     * isAnalyticsEnabled, isShakeEnabled, isRetryEnabled, isBatchingEnabled, isUploadEnabled,
     * isCrashEnabled and isRunning return true. isCoreEnabled, isLoggingEnabled,
     * isRecordingEnabled, isCaptureEnabled and isPersisted return false.
     */
    public boolean isNetworkLogging() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().isNetworkLogging();
        }
        return true;
    }

    public void setLocaleTag(String networkStrategyName) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setLocaleTag(networkStrategyName);
        }
    }

    public String getAppName() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getAppName();
        }
        return null;
    }

    public boolean isAnalyticsEnabled() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().isAnalyticsEnabled();
        }
        return true;
    }

    public void setTheme(int theme) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setTheme(theme);
        }
    }

    public String getBundleId() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getBundleId();
        }
        return null;
    }

    public boolean isRecordingEnabled() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().isRecordingEnabled();
        }
        return false;
    }

    public String getBuildNumber() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getBuildNumber();
        }
        return null;
    }

    public void setSampleRate(int sampleRate) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setSampleRate(sampleRate);
        }
    }

    public boolean isShakeEnabled() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().isShakeEnabled();
        }
        return true;
    }

    /**
     * Returns -1 when no entity exists; hasActiveFeature() treats exactly that value as inactive.
     */
    public int getActivityId() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getActivityId();
        }
        return -1;
    }

    /**
     * Both arguments go to the entity unchanged; nothing is stored when no entity exists.
     */
    public void setRemoteConfig(String remoteConfig, RemoteConfig remoteConfig2) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setRemoteConfig(remoteConfig, remoteConfig2);
        }
    }

    public boolean isCaptureEnabled() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().isCaptureEnabled();
        }
        return false;
    }

    /**
     * Starts from a new RemoteConfig and replaces it with the entity's only when an entity exists
     * and key is non-null. A null key therefore never reaches the entity.
     */
    public RemoteConfig getRemoteConfig(String key) {
        RemoteConfig config = new RemoteConfig();
        if (DistanceEntity.getCurrent() != null && key != null) {
            config = DistanceEntity.getCurrent().getRemoteConfig(key);
        }
        return config;
    }

    /**
     * Writes RuntimeState, not the entity; isTrimmingEnabled() reads the same field back.
     */
    public void setTrimmingState(boolean enabled) {
        if (RuntimeState.getInstance() != null) {
            RuntimeState.getInstance().setTrimming(enabled);
        }
    }

    public void setDeviceToken(String deviceToken) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setDeviceToken(deviceToken);
        }
    }

    public void setSelectedIndexValue(int index) {
        if (RuntimeState.getInstance() != null) {
            RuntimeState.getInstance().setSelectedIndex(index);
        }
    }

    /**
     * Returns null until setReportSinkTarget stores a sink in RuntimeState.
     */
    public ReportSink getReportSink() {
        RuntimeState state = RuntimeState.getInstance();
        if (state != null) {
            return state.getReportSink();
        }
        return null;
    }

    public void setLastSeen(long time) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setLastSeen(time);
        }
    }

    public void setBatchSize(int batchSize) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setBatchSize(batchSize);
        }
    }

    public String getUserName() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getUserName();
        }
        return null;
    }

    public void setUserEmail(String userEmail) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setUserEmail(userEmail);
        }
    }

    public void setApiKey(String apiKey) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setApiKey(apiKey);
        }
    }

    /**
     * Without an entity, the argument comes back unchanged, so 50 gives 50; with an entity, the
     * entity computes the value.
     */
    public int getEffectiveValue(int maxValue) {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getEffectiveValue(maxValue);
        }
        return maxValue;
    }

    public void setMaxSize(int size) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setMaxSize(size);
        }
    }

    public int getRetryCount() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getRetryCount();
        }
        return 0;
    }

    /**
     * The log line is written only when an entity exists, just before the value is saved. A
     * missing entity therefore leaves neither a log line nor a saved value.
     */
    public void setFeatureEnabled(String feature, boolean enabled) {
        if (DistanceEntity.getCurrent() != null) {
            Logger.log("IBG-Core", "Saving feature: " + feature + " enabled state to " + enabled);
            DistanceEntity.getCurrent().setFeatureEnabled(feature, enabled);
        }
    }

    /**
     * Without an entity, the store is built from an empty JSON object instead of the entity's
     * data.
     */
    public JsonStore getJsonStore() {
        if (DistanceEntity.getCurrent() != null) {
            return JsonStoreFactory.of(DistanceEntity.getCurrent().getJsonStore());
        }
        return JsonStoreFactory.of("{}");
    }

    /**
     * Any JSONException comes from the entity call. With no entity, the method returns without
     * throwing and stores nothing.
     */
    public void setUserAttributes(CardDto attributes) throws JSONException {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setUserAttributes(attributes);
        }
    }

    public void setMetadataEnabled(boolean enabled) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setMetadataEnabled(enabled);
        }
    }

    public long getLastSessionId() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getLastSessionId();
        }
        return -1;
    }

    public void setLastExecutionTime(long lastExecutionTime) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setLastExecutionTime(lastExecutionTime);
        }
    }

    public void setExpiry(long expiry) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setExpiry(expiry);
        }
    }

    /**
     * Joins the shared feature-name list with ", " and no trailing separator: ["a", "b", "c"]
     * gives "a, b, c", one name gives just that name, and an empty list gives an empty string.
     * Each element is cast to String, so a non-String entry throws ClassCastException.
     */
    public String getFeatureNamesText() {
        StringBuilder sb = new StringBuilder();
        ArrayList arrayList = RuntimeState.getInstance().getFeatureNames();
        if (arrayList != null && arrayList.size() > 0) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                sb.append((String) arrayList.get(i));
                // No separator is added after the element at index size - 1, so the result has no
                // trailing comma.
                if (i != size - 1) {
                    sb.append(", ");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Returns user data only when the USER_DATA feature is ENABLED in FeatureManager and an entity
     * exists. Any other feature state, or a missing entity, gives an empty string. The feature
     * state is checked first.
     */
    public String getUserData() {
        if (FeatureManager.getInstance().getState("USER_DATA") == FeatureState.ENABLED && DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getUserData();
        }
        return "";
    }

    /**
     * Writes the entity's flag, not RuntimeState's debugEnabled field, so
     * RuntimeState.isDebugEnabled() does not reflect this call.
     */
    public void setDebugEnabled(boolean enabled) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setDebugEnabled(enabled);
        }
    }

    /**
     * Returns the entity's crash token.
     */
    public String getEventStoreKey() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getCrashToken();
        }
        return null;
    }

    public void setInterceptEnabled(boolean interceptEnabled) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setInterceptEnabled(interceptEnabled);
        }
    }

    /**
     * Falls back to 15 without an entity.
     */
    public int getMaxLogLines() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getMaxLogLines();
        }
        return 15;
    }

    public void setSyncEnabled(boolean enabled) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setSyncEnabled(enabled);
        }
    }

    public void setAutoStart(boolean enabled) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setAutoStart(enabled);
        }
    }

    /**
     * Reads RuntimeState, which holds -1 until setSelectedIndexValue stores an index.
     */
    public int getSelectedIndex() {
        if (RuntimeState.getInstance() != null) {
            return RuntimeState.getInstance().getSelectedIndex();
        }
        return -1;
    }

    public void flushPending() {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().flushPending();
        }
    }

    public void setUserToken(String token) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setUserToken(token);
        }

    }

    /**
     * Uses the same wall-clock fallback as getCurrentTimeMillis when no entity exists.
     */
    public long getStartTime() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getStartTime();
        }
        return System.currentTimeMillis();
    }

    public boolean isRetryEnabled() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().isRetryEnabled();
        }
        return true;
    }

    @Deprecated
    public void setLegacyTimeout(long timeout) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setLegacyTimeout(timeout);
        }
    }

    /**
     * Falls back to 1440 without an entity.
     */
    public int getUploadIntervalMinutes() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getUploadIntervalMinutes();
        }
        return 1440;
    }

    public void setWindowMillis(long minSessionDuration) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setWindowMillis(minSessionDuration);
        }
    }

    public String getSessionId() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getSessionId();
        }
        return "";
    }

    public boolean isTrimmingEnabled() {
        if (RuntimeState.getInstance() != null) {
            return RuntimeState.getInstance().isTrimming();
        }
        return false;
    }

    public void setHistorySize(int historySize) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setHistorySize(historySize);
        }
    }

    public String getEnvironmentName() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getEnvironmentName();
        }
        return "";
    }

    /**
     * True only when both bitmaps are non-null; if either is missing, the result is false.
     */
    public boolean hasImages() {
        return getPrimaryImage() != null && getSecondaryImage() != null;
    }

    public void setBackoffMillis(long millis) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setBackoffMillis(millis);
        }
    }

    /**
     * Falls back to 200 without an entity.
     */
    public int getQueueCapacity() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getQueueCapacity();
        }
        return 200;
    }

    public boolean isPersisted() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().isPersisted();
        }
        return false;
    }

    public String getChannel() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getChannel();
        }
        return null;
    }

    public void setChannel(String channelId) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setChannel(channelId);
        }
    }

    /**
     * The caller's default is passed to the entity and is also the result when no entity exists.
     */
    public boolean isFlagEnabled(String flag, boolean defaultValue) {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().isFlagEnabled(flag, defaultValue);
        }
        return defaultValue;
    }

    public void setProjectKey(String key) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setProjectKey(key);
        }
    }

    /**
     * Negates the entity's paused flag, so a paused entity gives false; without an entity the
     * result is true.
     */
    public boolean isRunning() {
        if (DistanceEntity.getCurrent() != null) {
            return !DistanceEntity.getCurrent().isPaused();
        }
        return true;
    }

    public void setRateLimit(int limit) {
        if (DistanceEntity.getCurrent() != null) {
            DistanceEntity.getCurrent().setRateLimit(limit);
        }
    }

    /**
     * Maps the boolean flag onto a FeatureState. With no entity, getFeatureState("x", true) gives
     * ENABLED; with an entity, the entity's isFlagEnabled answer decides.
     */
    public FeatureState getFeatureState(String feature, boolean def) {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().isFlagEnabled(feature, def) ? FeatureState.ENABLED : FeatureState.DISABLED;
        }
        return def ? FeatureState.ENABLED : FeatureState.DISABLED;
    }

    public boolean isBatchingEnabled() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().isBatchingEnabled();
        }
        return true;
    }

    public CardDto getUserAttributes() throws JSONException {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getUserAttributes();
        }
        return null;
    }

    /**
     * Entity-backed and true by default. isUploadEnabledState() reads a separate RuntimeState
     * field, so the two can disagree.
     */
    public boolean isUploadEnabled() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().isUploadEnabled();
        }
        return true;
    }

    /**
     * Unlike the entity-backed setters, this always writes RuntimeState and then calls
     * SdkEventHandler.flush(). The color is stored before the flush, so anything the flush reads
     * from RuntimeState already sees the new value.
     */
    @SuppressLint("NULL_DEREFERENCE")
    public void setPrimaryColor(int colorTheme) {
        RuntimeState.getInstance().setPrimaryColor(colorTheme);
        SdkEventHandler.getInstance().flush();
    }

    /**
     * Wraps the entity's milliseconds in a Date. Without an entity it returns the epoch start,
     * Date(0), rather than null.
     */
    public Date getLastSeenDate() {
        if (DistanceEntity.getCurrent() != null) {
            return new Date(DistanceEntity.getCurrent().getLastSeenDate());
        }
        return new Date(0);
    }

    public boolean isCrashEnabled() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().isCrashEnabled();
        }
        return true;
    }

    /**
     * Returns -1 when no entity exists.
     */
    public long getLastReportTime() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getLastReportTime();
        }
        return -1;
    }

    public String getProjectVersion() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getProjectVersion();
        }
        return "";
    }

    /**
     * Returns an empty string without an entity, as getAppToken does.
     */
    public String getAppSecret() {
        if (DistanceEntity.getCurrent() != null) {
            return DistanceEntity.getCurrent().getAppSecret();
        }
        return "";
    }

    public void setReportSinkTarget(ReportSink target) {
        RuntimeState state = RuntimeState.getInstance();
        if (state != null) {
            state.setReportSink(target);
        }
    }

    /**
     * Always false; neither backend is consulted.
     */
    public static boolean isSimulated() {
        return false;
    }

    public static ErrorReport getEventStore() {
        RuntimeState.getInstance().getEventStore();
        return null;
    }

    /**
     * Reports RuntimeState's visible flag, which starts true.
     */
    public static boolean isAutoTracking() {
        return RuntimeState.getInstance().isVisible();
    }

    public boolean isAnimatedState() {
        return RuntimeState.getInstance().isAnimated();
    }

    public boolean isDebugOverlay() {
        return RuntimeState.getInstance().isDebugOverlay();
    }

    public void setCriticalMode(boolean on) {
        RuntimeState.getInstance().setCriticalMode(on);
    }

    /**
     * Reads the package-private ready flag that setReadyState writes.
     */
    public boolean isReadyState() {
        return RuntimeState.getInstance().isReady();
    }

    public void setStartedAt(long startedAt) {
        RuntimeState.getInstance().setStartedAt(startedAt);
    }

    public boolean isStartedState() {
        return RuntimeState.getInstance().isStarted();
    }

    public boolean isCriticalMode() {
        return RuntimeState.getInstance().isCriticalMode();
    }

    public Bitmap getPrimaryImage() {
        return RuntimeState.getInstance().getPrimaryImage();
    }

    /**
     * Reads RuntimeState's own batching field, which is separate from the entity-backed
     * isBatchingEnabled().
     */
    public boolean isBatchingState() {
        return RuntimeState.getInstance().isBatching();
    }

    public int getTabIndex() {
        return RuntimeState.getInstance().getTabIndex();
    }

    public void setEnvironmentMode(MapCameraMode environment) {
        RuntimeState.getInstance().setEnvironment(environment);
    }

    public boolean isUploadEnabledState() {
        return RuntimeState.getInstance().isUploadEnabled();
    }

    public ScreenRecorderConfig getFeatureResolver() {
        RuntimeState.getInstance().getFeatureResolver();
        return null;
    }

    public void setLocaleFallback(Locale locale) {
        RuntimeState.getInstance().setFallbackLocale(locale);
    }

    public LogStore.Entry getEventHandler() {
        RuntimeState.getInstance().getEventHandler();
        return null;
    }

    public void setBuildTagValue(String buildTag) {
        RuntimeState.getInstance().setBuildTag(buildTag);
    }

    public CartInitializer getNetworkListener() {
        RuntimeState.getInstance().getNetworkListener();
        return null;
    }

    public void setOfflineState(boolean isOfflineMode) {
        RuntimeState.getInstance().setOfflineMode(isOfflineMode);
    }

    public ShopSponsoringPlacement2 getUiHook() {
        RuntimeState.getInstance().getUiHook();
        return null;
    }

    public void setSessionActiveState(boolean active) {
        RuntimeState.getInstance().setSessionActive(active);
    }

    public int getPrimaryColor() {
        return RuntimeState.getInstance().getPrimaryColor();
    }

    /**
     * Returns the live weak set from RuntimeState through an unchecked conversion to
     * Collection<View>. Views added through it drop out once nothing else holds them strongly.
     */
    public Collection<View> getViews() {
        return RuntimeState.getInstance().getViews();
    }

    public void setBranding(FeeDisplayStyle feeDisplayStyle) {
        RuntimeState.getInstance().setBranding(feeDisplayStyle);
    }

    public int getPendingCount() {
        return RuntimeState.getInstance().getPendingCount();
    }

    public long getStartedAt() {
        return RuntimeState.getInstance().getStartedAt();
    }

    /**
     * RuntimeState's validity check and three-entry cap apply to this call.
     */
    public void addRecentUri(Uri uri, String fileName) {
        RuntimeState.getInstance().addRecentUri(uri, fileName);
    }

    public boolean isSessionActive() {
        return RuntimeState.getInstance().isSessionActive();
    }

    /**
     * Always 30000, the fixed value that RuntimeState returns.
     */
    public int getTimeoutDelay() {
        return RuntimeState.getInstance().getTimeoutDelay();
    }

    public int getSecondaryColor() {
        return RuntimeState.getInstance().getSecondaryColor();
    }

    public Locale getFallbackLocale() {
        return RuntimeState.getInstance().getFallbackLocale();
    }

    /**
     * Returns the live list that getFeatureNamesText joins, so additions made through it show up
     * there.
     */
    public ArrayList<String> getFeatureNamesList() {
        return RuntimeState.getInstance().getFeatureNames();
    }

    public String getBuildTag() {
        return RuntimeState.getInstance().getBuildTag();
    }

    public void setMultiLanguageState(boolean isMultiLanguage) {
        RuntimeState.getInstance().setMultiLanguage(isMultiLanguage);
    }

    public FeatureState getFeatureStateValue() {
        return RuntimeState.getInstance().getFeatureState();
    }

    public ColorTheme getColorThemeValue() {
        return RuntimeState.getInstance().getColorTheme();
    }

    public void setLocaleOverrideValue(Locale locale) {
        RuntimeState.getInstance().setLocaleOverride(locale);
    }

    @Platform
    public int getPlatformCode() {
        return RuntimeState.getInstance().getPlatformCode();
    }

    public FeeDisplayStyle getBrandingValue() {
        return RuntimeState.getInstance().getBranding();
    }

    public Bitmap getSecondaryImage() {
        return RuntimeState.getInstance().getSecondaryImage();
    }

    public MapCameraMode getCurrentEnvironment() {
        return MapCameraMode.valueOf(RuntimeState.getInstance().getEnvironment().toString());
    }

    public boolean isOfflineMode() {
        return RuntimeState.getInstance().isOfflineMode();
    }

    /**
     * Returns the live map in insertion order, oldest first. Putting entries into it directly
     * skips the cap that addRecentUri enforces.
     */
    public LinkedHashMap<Uri, String> getRecentUris() {
        return RuntimeState.getInstance().getRecentUris();
    }

    public void setAnimatedState(boolean animations) {
        RuntimeState.getInstance().setAnimated(animations);
    }

    public void setDebugOverlay(boolean debugOverlayEnabled) {
        RuntimeState.getInstance().setDebugOverlay(debugOverlayEnabled);
    }

    public boolean isAnimationsOn() {
        return RuntimeState.getInstance().isAnimationsOn();
    }

    public void setReadyState(boolean isReady) {
        RuntimeState.getInstance().setReady(isReady);
    }

    public boolean isMultiLanguage() {
        return RuntimeState.getInstance().isMultiLanguage();
    }

    /**
     * Uses the same precedence as RuntimeState.getLocale: the override set by
     * setLocaleOverrideValue, then the Context, then the JVM default. setLocaleFallback plays no
     * part.
     */
    public Locale getLocale(final Context context) {
        return RuntimeState.getInstance().getLocale(context);
    }

    /**
     * False exactly when getActivityId() returns -1, which includes the no-entity case; any other
     * id, even 0, counts as active.
     */
    public boolean hasActiveFeature() {
        return getActivityId() != -1;
    }

    /**
     * Like setReadyState, this reaches a package-private setter of RuntimeState.
     */
    public void setStartedState(boolean isStarted) {
        RuntimeState.getInstance().setStarted(isStarted);
    }
}
