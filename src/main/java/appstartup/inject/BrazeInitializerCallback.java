package appstartup.inject;

import com.braze.BrazeUser;
import com.braze.events.IValueCallback;
import com.velrerex.android.web.v6.application.appstartups.BrazeInitializer;

import app.setup.PerseusHelper;

/**
 * Forwards the user delivered by Braze to BrazeInitializer.addPerseusAlias together with the
 * stored helper.
 */
public final class BrazeInitializerCallback implements IValueCallback {
    public final PerseusHelper initializer;

    public BrazeInitializerCallback(PerseusHelper initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Any value that is not a BrazeUser throws ClassCastException.
        BrazeInitializer.addPerseusAlias(this.initializer, (BrazeUser) obj);
    }

    @Override
    public void onError() {
        IValueCallback.super.onError();
    }
}
