/*
 * Declares the app's stored settings and usage state: flags for onboarding, login, privacy and
 * display preferences, timestamps for launches, syncs and caches, and counters, plus keyed lookups
 * and clearing operations. Implementations decide how values are stored and which defaults apply.
 */
package app.settings.store;

public interface SettingsStore {
    boolean isInitialized();
    boolean isIntroSeen();

    /** Whether APM is on for this app. */
    boolean isApmEnabled();
    /** The APM log level: 0 logs nothing; 1 lets errors through, 2 also warnings, 4 also debug. */
    int getLogLevel();

    boolean isLoggedIn();
    boolean isVerified();
    boolean isNewUser();
    boolean isGuestMode();

    /**
     * The interface fixes no time unit for these long values, so callers and implementations must
     * agree on one.
     */
    long getFirstRunTime();
    long getLastLaunch();
    int getLaunchCount();
    void setLastLaunch(long v);
    void setInstallTime(long v);

    void setHintShown(boolean v);
    boolean isDebugMode();
    void setIncognito(boolean v);
    boolean isWifiOnly();
    boolean isGpsEnabled();
    boolean isDeliveryEnabled();
    void setZoomEnabled(boolean v);
    void setHideUntil(long v);

    void setAutoLogin(boolean v);
    boolean isAutoLogin();
    boolean isKeepSignedIn();
    boolean isMuted();
    boolean isNightMode();
    boolean isSearchSaved();
    boolean isAddressSaved();
    boolean isRatingPrompted();

    void setVibrate(boolean v);
    void setBackoff(long v);
    void setSortOrder(int v);
    void setCornerRadius(float v);
    void setPriority(int v);
    void setDeadline(long v);

    void setExperimentEnabled(boolean v);
    int getWidgetCount();
    void setVolume(float v);
    int getEntryCount();
    long getExpiry();
    void setEntryIndex(int v);

    void setEmailOptIn(boolean v);
    void setTimeout(long v);
    void setYPosition(int v);
    void setCacheTime(long v);

    void setPushEnabled(boolean v);
    boolean isNotificationsEnabled();
    void setBadgeCount(int v);

    void setFetchTime(long v);
    void setMapMode(boolean v);
    void setGridColumns(int v);
    void setFavoritesFirst(boolean v);

    void setZoneTimestamp(long v);
    /**
     * This is the setter for the flag read by isNightMode.
     */
    void setNightMode(boolean v);

    void setAnalyticsEnabled(boolean v);
    void setMarketingOptIn(boolean v);
    boolean isAnalyticsEnabled();

    int getCounter();
    int getHitCount();

    long getLastModified();
    void setUseCached(boolean v);

    long getJoinTime();
    void setJoinTime(long v);

    void setTutorialShown(boolean v);
    void setAlarmTime(long v);
    void setSessionStart(long v);

    void setNewUser(boolean v);
    /**
     * clearAll, clearOverrides, reset, clearCache, clearQueue and resetUsage are separate calls,
     * and the interface does not say how their effects overlap.
     */
    void clearAll();
    float getKeyScale();

    void setCartCount(int v);

    /**
     * getLong returns a primitive long, so hasValue is the way to tell a missing key from a stored
     * value.
     */
    boolean hasValue(String key);
    void setJumpToCart(boolean v);
    void setPromptShown(boolean v);

    float getVolume();

    boolean isBannerHidden();
    void clearOverrides();
    void reset();

    long getLong(String key);
    void setBannerHidden(boolean v);
    void setHeartbeat(long v);
    long getLastHomeVisit();

    void setJourneyTracked(boolean v);
    void clearCache();
    void clearQueue();
    void setOpenedAt(long v);
    long getLastSyncTime();
    long getEpochFor(String key);
    void refresh();
    boolean isUpgradeNeeded();
    boolean isJoinedBeta();
    void setJoinedBeta(boolean v);
    /**
     * This is a separate getter from getLaunchCount, so callers must pick the one that matches
     * their counter.
     */
    int getLaunchCount1();
    void resetUsage();

    void setVersionCode(long v);

    void setEnabled(boolean v);
    /**
     * No shown method says whether setters apply at once or only after flush.
     */
    void flush();

}
