/*
 * Decides whether to launch a Play in-app update and drives it to install. checkForUpdate reads
 * the remote setting, re-registers the install listener and asks Play for update info;
 * handleUpdateState then picks a forced immediate flow or, on resume after the configured number
 * of days, a recommended flexible one. The listener finishes a downloaded update and reports
 * acceptance, and a recommendation time kept in preferences throttles recommended prompts.
 */
package app.config5;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.analytics.ListenerBroadcaster;
import app.constants.RequestCodes;
import app.flags.AppWideFlag;
import app.flags.RemoteFlags;
import analytics.AnalyticsTracker;
import preferences.AppPreference;

/**
 * getInstance keeps the instance while the same activity is passed; a different activity gets a new instance.
 */
public class InAppUpdateManager {
    /**
     * Shared instance, replaced by getInstance whenever a different activity is passed.
     */
    private static InAppUpdateManager instance;
    private final Activity activity;
    private final com.google.android.play.core.appupdate.AppUpdateManager updateManager;
    private final AppPreference prefs;
    private final AnalyticsTracker analytics;
    private final RemoteFlags remoteConfig;
    /**
     * Built once during field setup, so the same listener object is unregistered and registered
     * each time; it reads the other fields only when an event arrives.
     */
    private final com.google.android.play.core.install.InstallStateUpdatedListener installListener = createInstallListener();

    public InAppUpdateManager(Activity activity, com.google.android.play.core.appupdate.AppUpdateManager updateManager, AppPreference prefs, AnalyticsTracker analytics, RemoteFlags remoteConfig) {
        this.activity = activity;
        this.updateManager = updateManager;
        this.prefs = prefs;
        this.analytics = analytics;
        this.remoteConfig = remoteConfig;
    }


    private boolean isForceUpdate(com.google.android.play.core.appupdate.AppUpdateInfo info) {
        return info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) && remoteConfig.getInAppUpdate().equals("FORCE");
    }

    private boolean isRecommendedUpdate(com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo, boolean fromOnResume) {
        // A call not from onResume, or one with no stored time, stamps the current time and so
        // restarts the waiting period; a non-resume call then returns false anyway.
        if (!fromOnResume || prefs.getLastUpdateRecommendationTime().get() == null) {
            prefs.getLastUpdateRecommendationTime().set(new Date());
        }
        final Date lastAppUpdateRecommendationTime = prefs.getLastUpdateRecommendationTime().get();
        // Example: a stamp five days old with a recurrence period of 3 gives 5 >= 3, so with
        // FLEXIBLE allowed and the setting RECOMMENDED this returns true; a fresh stamp gives 0.
        return appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                && remoteConfig.getInAppUpdate().equals("RECOMMENDED")
                && fromOnResume
                && lastAppUpdateRecommendationTime != null
                && daysSince(lastAppUpdateRecommendationTime) >= remoteConfig.getInAppUpdateRecurrencePeriod();
    }

    public static InAppUpdateManager getInstance(Activity activity) {
        // Compared by identity: a different activity object drops the old instance after
        // unregistering its listener.
        if (instance == null || instance.activity != activity) {
            if (instance != null) {
                instance.updateManager.unregisterListener(instance.installListener);
            }
            instance =  new InAppUpdateManager(activity,
                    com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(activity),
                    AppPreference.getInstance(activity),
                    ListenerBroadcaster.getInstance(),
                    RemoteFlags.getInstance());
        }
        return instance;

    }

    // shows force or recommended update according to provided parameters
    private void handleUpdateState(boolean fromOnResume, com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // Force is checked first so it wins; isRecommendedUpdate, with its preference write,
            // runs only when force does not apply.
            if (isForceUpdate(appUpdateInfo)) {
                analytics.trackUpdateShown("force");
                startUpdate(appUpdateInfo, true);
            } else if (isRecommendedUpdate(appUpdateInfo, fromOnResume)) {
                analytics.trackUpdateShown("recommended");
                startUpdate(appUpdateInfo, false);
            }
        }
    }

    private void onInstallStateUpdated(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            updateManager.completeUpdate();
        }
        if (state.installStatus() == InstallStatus.PENDING) {
            // Lower-cased before tracking, so "RECOMMENDED" is reported as "recommended".
            analytics.trackUpdateAccepted(remoteConfig.getInAppUpdate().toLowerCase(Locale.ROOT));
        }

    }

    private int daysSince(Date lastAppUpdateTime) {
        // Truncates to whole days: 47 hours gives 1.
        return (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - lastAppUpdateTime.getTime());
    }

    private void startUpdate(com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo, boolean isForce) {
        int appUpdateType = isForce ? AppUpdateType.IMMEDIATE : AppUpdateType.FLEXIBLE;

        try {
            updateManager.startUpdateFlowForResult(appUpdateInfo, appUpdateType, activity, RequestCodes.REQUEST_APP_UPDATE);
            // Tracked only when the flow launched without throwing; a SendIntentException is
            // printed and nothing is tracked.
            analytics.trackFlagExposure("home", "home", AppWideFlag.ALLOW_IN_APP_UPDATE.getKey(), false, "multivariate");
        } catch (IntentSender.SendIntentException exception) {
            exception.printStackTrace();
        }
    }


    public void checkForUpdate(boolean fromOnResume) {
        // An empty setting or "OFF" ends here, before any listener is registered or Play is
        // queried.
        if (!StringUtils2.getInstance().isNotEmpty(remoteConfig.getInAppUpdate()) || remoteConfig.getInAppUpdate().equals("OFF")) {
            return;
        }

        // Unregistering first keeps repeated calls, such as one per resume, from registering the
        // listener twice.
        updateManager.unregisterListener(installListener);
        updateManager.registerListener(installListener);

        // The info arrives asynchronously; only success is handled, so a failed lookup shows
        // nothing.
        updateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> handleUpdateState(fromOnResume, appUpdateInfo));
    }

    private com.google.android.play.core.install.InstallStateUpdatedListener createInstallListener() {
        return state -> onInstallStateUpdated(state);
    }
}
