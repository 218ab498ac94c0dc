/*
 * Stateless callback that passes the delivered Braze user to BrazeEventTracker.setLastOrderDate;
 * errors take the interface's default handling.
 */
package app.analytics6;

import braze.BrazeEventTracker;
import com.braze.BrazeUser;
import com.braze.events.IValueCallback;

public final class BrazeUserSetCallback implements IValueCallback {

    @Override
    public final void onSuccess(Object obj) {
        BrazeEventTracker.setLastOrderDate((BrazeUser) obj);
    }

    @Override
    public void onError() {
        IValueCallback.super.onError();
    }
}
