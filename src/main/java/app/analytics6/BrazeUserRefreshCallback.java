/*
 * Callback that passes the Braze user it receives, together with the tracker given at
 * construction, to BrazeEventTracker.setUserProfileFor; errors take the interface's default
 * handling.
 */
package app.analytics6;

import braze.BrazeEventTracker;
import com.braze.BrazeUser;
import com.braze.events.IValueCallback;

public final class BrazeUserRefreshCallback implements IValueCallback {
    public final BrazeEventTracker service;

    public BrazeUserRefreshCallback(BrazeEventTracker service) {
        this.service = service;
    }

    @Override
    public final void onSuccess(Object obj) {
        BrazeEventTracker.setUserProfileFor(this.service, (BrazeUser) obj);
    }

    @Override
    public void onError() {
        IValueCallback.super.onError();
    }
}
