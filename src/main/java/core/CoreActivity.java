package core;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import analytics.AnalyticsTracker;
import app.analytics.ListenerBroadcaster;
import preferences.AppPreference;

/**
 * The root of the legacy screens: holds the app preferences, the screen's {@link Router} (dialogs,
 * toasts, progress) and the analytics tracker.
 */
public abstract class CoreActivity extends AppCompatActivity {

    protected AppPreference appPreference;
    protected final Router dialogs = new Router(this);
    protected AnalyticsTracker hungerEvent = ListenerBroadcaster.getInstance();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        appPreference = AppPreference.getInstance(newBase);
    }

    public Router dialogs() {
        return dialogs;
    }

    /** The same router, under the name the screens use for messages and toasts. */
    public Router getNotifier() {
        return dialogs;
    }

    @Override
    protected void onDestroy() {
        dialogs.hideLoading();
        super.onDestroy();
    }
}
