package bz0;

import com.velrerex.android.web.v6.application.VelreRexApp;
import com.velrerex.android.web.v6.screens.splash.view.SplashActivity;

import session.Credentials;

/**
 * Fills the splash screen's dependencies from the application's graph. Must run before
 * super.onCreate, which reads them.
 */
public final class AppInjector {
    private AppInjector() {
    }

    public static void inject(SplashActivity activity) {
        VelreRexApp app = (VelreRexApp) activity.getApplicationContext();
        activity.sessionStore = app.getAppPreferences();
        activity.configStore = Credentials.getInstance().getAppSettingsStore();
        activity.performanceTracker = app.getPerformanceTraceManager();
        activity.chatManager = app.getChatSessionApi();
        activity.lifecycleController = app;
    }
}
