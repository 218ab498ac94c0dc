package base;

import android.widget.Toast;

/**
 * Base of the activities shown as dialogs. Adds an {@link #analytics} helper that sends an event
 * through the activity's tracker, and a {@link #notifier} that shows a short message.
 */
public abstract class BaseDialogActivity extends BaseActivity {

    protected final DialogAnalytics analytics = new DialogAnalytics();
    protected final Notifier notifier = new Notifier();

    protected class DialogAnalytics {
        /**
         * Sends category/action with the title as label and "screenType/screenName" as the
         * screen part.
         */
        public void trackEvent(String screenType, String screenName, String title, String category, String action) {
            hungerEvent.trackEvent(category, action, title, false, screenType + "/" + screenName);
        }
    }

    protected class Notifier {
        public void showMessage(String message) {
            if (message != null && !message.isEmpty()) {
                Toast.makeText(BaseDialogActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
