package com.velrerex.android.web.v6.screens.settings.fragments.view;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Restarts the app's task from its launcher activity, so settings that are read at start
 * (language, environment, debug flags) take effect.
 */
public final class AppRestartManager {

    /** How long the "ready to restart" message stays up before a prepared restart runs. */
    private static final long PREPARED_RESTART_DELAY_MS = 1500L;

    private static final AppRestartManager INSTANCE = new AppRestartManager();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private AppRestartManager() {
    }

    public static AppRestartManager getInstance() {
        return INSTANCE;
    }

    /** Clears the task and starts the launcher activity again; does nothing without an activity. */
    public void restart(Activity activity) {
        if (activity == null) return;
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (launch == null || launch.getComponent() == null) return;
        ComponentName component = launch.getComponent();
        activity.startActivity(Intent.makeRestartActivityTask(component));
        activity.finishAffinity();
    }

    /** Restarts shortly, once the message telling the user about it has been shown. */
    public void prepareRestart(Activity activity) {
        if (activity == null) return;
        handler.postDelayed(() -> restart(activity), PREPARED_RESTART_DELAY_MS);
    }
}
