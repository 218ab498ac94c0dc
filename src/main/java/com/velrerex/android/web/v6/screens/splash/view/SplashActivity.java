/*
 * Launch screen that starts a boot performance trace, hands startup work to a presenter built from
 * the stores and chat session, and on navigateToMain opens the main screen with the launch
 * intent's data and extras forwarded. A static field exposes the live splash instance. The trace
 * opened in onCreate closes in onDestroy, and the presenter is created in onCreate and initialised
 * on each resume.
 */
package com.velrerex.android.web.v6.screens.splash.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import chat.ChatSessionApi;

import bz0.AppInjector;

import com.velrerex.android.web.hungeractivities.MainActivity;
import com.velrerex.android.web.v6.screens.loadchat.view.LoadChatActivity;
import com.velrerex.hs_core.data.constants.PerformanceDomain;

import java.util.ArrayList;
import java.util.List;

import app.performance2.PerformanceTraceKey;
import app.performance2.PerformanceTraceManager;

import app.di5.AppPreferences;

import app.config5.BaseActivity;

import yt.SplashPresenter;
import yt.SplashView;

import zt.SplashPresenterImpl;

import session.Credentials.AppSettingsStore;

import app.lifecycle3.ForegroundTracker.ForegroundCallback;

import com.velrerex.android.web.R;

public class SplashActivity extends BaseActivity implements SplashView {

    private static Activity currentActivity;
    public AppPreferences sessionStore;
    public AppSettingsStore configStore;
    public PerformanceTraceManager performanceTracker;
    public ChatSessionApi chatManager;
    public ForegroundCallback lifecycleController;

    private SplashPresenter presenter;

    /**
     * Builds the back stack for startActivities: the main screen always comes first, carrying the
     * launch intent's data and extras, and the chat loader is appended only for a chat
     * notification launch. For example, a launch with FROM_NOTIFICATION true and CHANNEL_URL set
     * gives two intents, so the chat loader opens on top of the main screen.
     */
    private Intent[] buildLaunchIntents() {
        Intent launchIntent = getIntent();
        Intent mainIntent = new Intent(this, MainActivity.class).putExtras(launchIntent);

        if (launchIntent.getData() != null) {
            mainIntent.setData(launchIntent.getData());
        }

        if (launchIntent.getExtras() != null) {
            mainIntent.putExtras(launchIntent.getExtras());
        }

        List<Intent> intents = new ArrayList<>();

        intents.add(mainIntent);

        if (isFromChatNotification()) {
            intents.add(new Intent(this, LoadChatActivity.class).putExtras(launchIntent));
        }

        return intents.toArray(new Intent[0]);
    }
    
    /**
     * True only when the launch intent has FROM_NOTIFICATION set to true and also carries a
     * CHANNEL_URL extra; FROM_NOTIFICATION set to false gives false.
     */
    private boolean isFromChatNotification() {
        Intent launchIntent = getIntent();

        boolean isStartedFromA2U = launchIntent != null;
        boolean isForNotification = launchIntent.hasExtra("FROM_NOTIFICATION")
                && launchIntent.getBooleanExtra("FROM_NOTIFICATION", false);
        boolean hasChannelURL = launchIntent.hasExtra("CHANNEL_URL");

        return isStartedFromA2U && isForNotification && hasChannelURL;
    }

    @Override
    public void navigateToMain() {
        Intent[] intents = buildLaunchIntents();

        // Index 0 always exists because the main intent is added unconditionally; with its own
        // animation disabled, the fade pair set below supplies the visible transition.
        intents[0].addFlags(
                Intent.FLAG_ACTIVITY_NO_ANIMATION);

        startActivities(intents);
        overridePendingTransition(R.anim.splash_fade_in, R.anim.splash_fade_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the tracker, stores and chat session fields are
        // read below.
        AppInjector.inject(this);
        super.onCreate(savedInstanceState);
        performanceTracker.startChildTrace(PerformanceTraceKey.APP_BOOT_INITIAL_RENDERING, PerformanceTraceKey.SPLASH_PAGE, PerformanceDomain.DISCOVERY);
        // Static reference read through getCurrentActivity. It holds the most recently created
        // splash instance until that instance is destroyed.
        currentActivity = this;
        setContentView(R.layout.activity_splash);
        setScreenName("splash");
        presenter = new SplashPresenterImpl(this, this, sessionStore, configStore, chatManager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        performanceTracker.finishTrace(PerformanceTraceKey.SPLASH_PAGE);
        // Clears the static reference only if it still points here, so destroying an older splash
        // does not wipe a newer one.
        if (currentActivity == this) {
            currentActivity = null;
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the presenter's init can run several times
        // for one instance.
        presenter.init();
    }

    @Override public void onStop() {
        super.onStop();
        // Only when the app goes to background, not on rotation or leaving the splash
        if (!isChangingConfigurations() && !isFinishing()) {
            lifecycleController.onAppBackground();
        }
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

}
