package appstartup.inject;

import com.braze.BrazeUser;
import com.braze.events.IValueCallback;

import app.setup.PerseusHelper;

/**
 * Adds the stored helper's Perseus client id as an alias of the user delivered by Braze, as
 * BrazeInitializer does.
 */
public final class BrazeInitializerCallback implements IValueCallback {
    public final PerseusHelper initializer;

    public BrazeInitializerCallback(PerseusHelper initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Any value that is not a BrazeUser throws ClassCastException.
        ((BrazeUser) obj).addAlias(this.initializer.getPerseusClientId(), "perseus_client_id");
    }

    @Override
    public void onError() {
        IValueCallback.super.onError();
    }
}
