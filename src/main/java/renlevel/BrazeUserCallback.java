/*
 * Braze value callback that passes the fetched BrazeUser, together with the target object it was
 * built with, to SettingsFragment.updatePushSubscription.
 */
package renlevel;

import com.braze.BrazeUser;
import com.braze.events.IValueCallback;
import com.velrerex.android.web.v6.screens.settings.fragments.view.SettingsFragment;


public final class BrazeUserCallback implements IValueCallback {
    public final Object target;

    public BrazeUserCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Casts the result to BrazeUser, so a value of any other type throws ClassCastException.
        SettingsFragment.updatePushSubscription(target, (BrazeUser) obj);
    }

    // Falls back to the interface's default error handling.
    @Override
    public void onError() {
        IValueCallback.super.onError();
    }
}
