/*
 * Callback that waits for Braze to deliver the current user, then writes a custom attribute for
 * the stored target and key through BrazeEventTracker.
 */
package app.analytics6;

import braze.BrazeEventTracker;
import com.braze.BrazeUser;
import com.braze.events.IValueCallback;

public final class BrazeUserPropertyCallback implements IValueCallback {
    public final Object target;
    public final String key;

    public BrazeUserPropertyCallback(Object target, String key) {
        this.target = target;
        this.key = key;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A delivered value that is not a BrazeUser makes this cast throw ClassCastException.
        BrazeEventTracker.setCustomAttribute(this.target, this.key, (BrazeUser) obj);
    }

    @Override
    public void onError() {
        IValueCallback.super.onError();
    }
}
