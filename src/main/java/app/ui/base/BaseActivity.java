/*
 * Base for activities. It sends the home and action_nc_add menu items to back navigation, offers
 * toolbar setup helpers, keeps the activity registered on EventBus while it is started, and has
 * logging helpers that forward to the inherited hungerEvent tracker.
 */
package app.ui.base;

import com.velrerex.android.web.R;

import app.analytics3.EventTracker;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.config5.AppUtils;
import core.CoreActivity;
import core.Router;

import app.notification.NotificationChannelConfig;

import preferences.AppPreference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends CoreActivity {
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both items trigger onBackPressed, yet the return value still comes from super, so this
        // method does not itself report the menu call as consumed.
        if (android.R.id.home == item.getItemId() || R.id.action_nc_add == item.getItemId()) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override public void onStart() {
        super.onStart();
        // register runs after super.onStart and unregister before super.onStop, so the two calls
        // bracket the started state; keep them paired.
        EventBus.getDefault().register(this);
    }

    @Override public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    protected void setActionBarTitle(String title) {
        ActionBar supportActionBar = getSupportActionBar();

        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setTitle(title);
        }
    }

    protected void setupToolbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
    }

    protected void setupToolbarWithIcon(Toolbar toolbar, String title, int icon, int color) {
        setupToolbar(toolbar, title);
        toolbar.setTitleTextColor(color);
        Drawable upArrow = ContextCompat.getDrawable(this, icon);
        // mutate gives this drawable its own state, so the colour filter does not tint other uses
        // of the same resource.
        upArrow.mutate();
        upArrow.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        toolbar.setNavigationIcon(upArrow);
    }

    protected AppPreference getAnalytics() {
        return appPreference;
    }

    @Subscribe
    public void onEvent(NotificationChannelConfig notificationChannelConfig) {
    }

    public Router getRouter() {
        return dialogs;
    }

    protected boolean isLoggedIn() {
        return AppPreference.getInstance(this).isLoggedIn();
    }

    protected void logScreenView(String screenName) {
        // getClass gives the runtime subclass, so the pair is that activity's simple name together
        // with the given screen name.
        hungerEvent.trackPair(BaseActivity.this.getClass().getSimpleName(), screenName);
        hungerEvent.trackScreen(screenName);
    }

    protected void logEvent(String event, String screenName) {
        // The order comes from the EventTracker singleton at call time, not from this activity.
        hungerEvent.trackOrderStatus(EventTracker.getInstance().getOrder(), screenName, event);
    }
}
