/*
 * Holds an Activity through a weak reference and returns it only while it is still reachable and
 * neither finishing nor destroyed. Callers must therefore handle null from getActivity.
 */
package app.activityholder;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityHolder {

    private WeakReference activityRef;

    public ActivityHolder(Activity activity) {
        setActivity(activity);
    }

    public Activity getActivity() {
        if (activityRef == null) {
            return null;
        }
        Activity activity = (Activity) activityRef.get();
        // A collected, finishing or destroyed activity all give null.
        return isActivityAlive(activity) ? activity : null;
    }

    private boolean isActivityAlive(Activity activity) {
        if (activity == null) {
            return false;
        }
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public void setActivity(Activity activity) {
        // Each call replaces the reference, and a null activity is accepted, which makes
        // getActivity return null.
        activityRef = new WeakReference(activity);
    }
}
