/*
 * Holds one process-wide set of in-memory runtime values: locale choices, colors, images, mode
 * flags, a weak set of views and a short list of recently added uris. Callers get the single
 * instance from getInstance() and use plain getters and setters, most of which store or return a
 * field unchanged. Only two methods have logic. getLocale picks a locale from an override, a
 * Context or the JVM default, and addRecentUri keeps at most three uris in insertion order. Only
 * instance creation is synchronized; field reads and writes take no lock.
 */
package app.settings5;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import com.instabug.library.Platform;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.WeakHashMap;

import yu0.ColorTheme;
import yu0.FeatureState;
import yu0.FeeDisplayStyle;
import yu0.CartInitializer;
import yu0.ShopSponsoringPlacement2;
import yu0.ReportSink;

import com.velrerex.postorder.components.ordertracking.pickup.MapCameraMode;
import zennonor.ScreenRecorderConfig;

import ey0.ErrorReport;

import app.logs.LogStore;

import nx0.UriHelper;

public class RuntimeState {
    /**
     * Created on the first getInstance() call and never cleared by this class, so every caller
     * shares the same values for the rest of the process.
     */
    private static RuntimeState instance;

    /**
     * Stays null until setReportSink is called, so getReportSink can return null.
     */
    private ReportSink reportSink;

    /**
     * When non-null, getLocale returns this and ignores the Context entirely.
     */
    private Locale localeOverride;
    /**
     * Only stored and returned; getLocale never falls back to it.
     */
    private Locale fallbackLocale;
    private int primaryColor = -15893761;
    private int secondaryColor = -3815737;
    private FeeDisplayStyle branding;
    private Bitmap primaryImage;
    private boolean ready;
    private Bitmap secondaryImage;
    private long startedAt;
    private ColorTheme colorTheme = ColorTheme.InstabugColorThemeLight;
    private MapCameraMode environment = MapCameraMode.LIVE;
    private boolean multiLanguage = true;
    private int pendingCount = -2;

    private boolean criticalMode = false;

    private boolean offlineMode = false;

    private boolean started = false;

    private boolean sessionActive = false;

    private boolean batching = false;

    private boolean animated = false;

    private boolean debugOverlay = false;

    private FeatureState featureState = FeatureState.DISABLED;

    /**
     * A set view over a WeakHashMap, so an entry disappears once nothing else holds the View
     * strongly, and callers must not expect added views to stay listed. Like the WeakHashMap
     * behind it, the set is not synchronized.
     */
    private final Collection views =
            Collections.newSetFromMap(new WeakHashMap<>());

    private boolean visible = true;

    private String buildTag = null;

    @Platform
    private int platformCode = 2;

    private boolean trimming = false;
    /**
     * Package-private with no setter in this class; code in the package may assign it directly.
     */
    int tabIndex = 1;
    private boolean uploadEnabled = false;
    private boolean debugEnabled = false;

    private boolean animationsOn = false;
    private float zoom = 1.0F;
    /**
     * Stays -1 until setSelectedIndex is called.
     */
    private int selectedIndex = -1;
    /**
     * getFeatureNames returns this list itself, so changes made by callers change the shared
     * state.
     */
    private ArrayList featureNames = new ArrayList();

    /**
     * Insertion-ordered with the oldest key first. The 3 is only the initial capacity;
     * addRecentUri is what enforces the three-entry cap.
     */
    private final LinkedHashMap recentUris = new LinkedHashMap(3);

    /**
     * Private so that getInstance() is the only way to obtain an instance.
     */
    private RuntimeState() {
    }

    /**
     * Synchronized so that two threads racing on the first call cannot create two instances; every
     * later call still takes the lock.
     */
    public synchronized static RuntimeState getInstance() {
        if (instance == null) {
            instance = new RuntimeState();
       }
        return instance;
    }


    /**
     * Precedence is the override, then the Context's primary locale, then Locale.getDefault() when
     * context is null. For example, with no override and a Context whose first locale is fr_FR,
     * the result is fr_FR even if the JVM default is en_US.
     */
    public Locale getLocale(Context context) {

        Locale current;

        if (localeOverride != null) {
            current = localeOverride;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (context != null) {
                current = context.getResources().getConfiguration().getLocales().get(0);
            } else {
                current = Locale.getDefault();
            }

        } else {
            if (context != null) {
                current = context.getResources().getConfiguration().locale;
            } else {
                current = Locale.getDefault();
            }

        }

        return current;
    }

    /**
     * Uris rejected by UriHelper.isValidUri are dropped without any signal to the caller. For
     * example, with A, B and C stored, adding D evicts A and leaves B, C, D.
     */
    public void addRecentUri(Uri uri, String fileSizeText) {
        if (recentUris != null) {
            if (UriHelper.isValidUri(uri, 5.0)) {
                // Keep at most three recent uris: evict the oldest when a new one arrives on a full map.
                if (recentUris.size() == 3 && !recentUris.containsKey(uri)) {
                    Uri firstKey = (Uri) recentUris.keySet().iterator().next();
                    recentUris.remove(firstKey);
                }
                // Putting an existing key replaces its text but keeps its position, so re-adding B
                // to B, C, D evicts nothing and leaves the order unchanged.
                recentUris.put(uri, fileSizeText);
            }
        }
    }

    public boolean isSessionActive() {
        return sessionActive;
    }

    /**
     * A fixed value that no field backs, so no setter can change it.
     */
    public int getTimeoutDelay() {
        return 30000;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }


    public void setLocaleOverride(Locale locale) {
        this.localeOverride = locale;
    }

    public void setSessionActive(boolean active) {
        this.sessionActive = active;
    }

    public void setTrimming(boolean isTrimmingEnabled) {
        this.trimming = isTrimmingEnabled;
    }

    public Locale getFallbackLocale() {
        return fallbackLocale;
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
    }

    public FeatureState getFeatureState() {
        return featureState;
    }


    public FeeDisplayStyle getBranding() {
        return branding;
    }

    public void setMultiLanguage(boolean multiLanguage) {
        this.multiLanguage = multiLanguage;
    }

    public Bitmap getSecondaryImage() {
        return secondaryImage;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setDebugEnabled(boolean debug) {
        this.debugEnabled = debug;
    }

    public float getZoom() {
        return zoom;
    }

    public void setAnimated(boolean animations) {
        this.animated = animations;
    }


    /**
     * Returns the live map, so entries put here directly bypass the three-entry cap that
     * addRecentUri keeps.
     */
    public LinkedHashMap getRecentUris() {
        return recentUris;
    }

    public void setDebugOverlay(boolean debugOverlayEnabled) {
        this.debugOverlay = debugOverlayEnabled;
    }

    public String getBuildTag() {
        return buildTag;
    }

    /**
     * Package-private, so only code in this package, such as SettingsFacade.setReadyState, can
     * change the flag.
     */
    void setReady(boolean ready) {
        this.ready = ready;
    }

    void setStarted(boolean started) {
        this.started = started;
    }

    public Bitmap getPrimaryImage() {
        return primaryImage;
    }

    public void setCriticalMode(boolean on) {
        this.criticalMode = on;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public ScreenRecorderConfig getFeatureResolver() {
        return null;
    }

    public ColorTheme getColorTheme() {
        return colorTheme;
    }

    LogStore.Entry getEventHandler() {
        return null;
    }

    public ErrorReport getEventStore() {
        return null;
    }

    public CartInitializer getNetworkListener() {
        return null;
    }

    public MapCameraMode getEnvironment() {
        return environment;
    }

    public ShopSponsoringPlacement2 getUiHook() {
        return null;
    }


    public boolean isOfflineMode() {
        return offlineMode;
    }


    @Platform
    public int getPlatformCode() {
        return platformCode;
    }

    public boolean isTrimming() {
        return trimming;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public boolean isAnimationsOn() {
        return animationsOn;
    }

    /**
     * Returns the live weak set, not a copy.
     */
    public Collection getViews() {
        return views;
    }

    public boolean isMultiLanguage() {
        return multiLanguage;
    }

    public ReportSink getReportSink() {
        return reportSink;
    }

    public boolean isVisible() {
        return visible;
    }


    public int getPendingCount() {
        return pendingCount;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public long getStartedAt() {
        return startedAt;
    }

    public boolean isAnimated() {
        return animated;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public boolean isDebugOverlay() {
        return debugOverlay;
    }

    public ArrayList getFeatureNames() {
        return featureNames;
    }

    boolean isReady() {
        return ready;
    }


    boolean isStarted() {
        return this.started;
    }

    public boolean isCriticalMode() {
        return criticalMode;
    }

    public boolean isBatching() {
        return batching;
    }


    public boolean isUploadEnabled() {
        return uploadEnabled;
    }


    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public void setStartedAt(long startedAt) {
        this.startedAt = startedAt;
    }

    public void setEnvironment(MapCameraMode environment) {
        this.environment = environment;
    }


    public void setBuildTag(String buildTag) {
        this.buildTag = buildTag;
    }

    public void setFallbackLocale(Locale fallbackLocale) {
        this.fallbackLocale = fallbackLocale;
    }

    public void setBranding(FeeDisplayStyle feeDisplayStyle) {
        this.branding = feeDisplayStyle;
    }

    public void setReportSink(ReportSink target) {
        this.reportSink = target;
    }

    public void setOfflineMode(boolean isOfflineMode) {
        this.offlineMode = isOfflineMode;
    }
}
