package core.app.mobile.client.common.ui.main.fragments.location.view;

import android.view.View;

/**
 * A screen that tells the user why it has no delivery location and how to give one.
 */
public interface LocationMissingView {

    /** Why the screen has no location to work with. */
    enum LocationMissingReason {
        /** No delivery address is chosen and none is saved. */
        NO_ADDRESS,
        /** The app may not read the device location. */
        PERMISSION_DENIED,
        /** The device's location setting is off. */
        LOCATION_DISABLED
    }

    void showLocationMissing(LocationMissingReason reason, boolean clickable);

    void showLocationMessage(int icon, String title, String subtitle, boolean clickable, boolean dismissable,
                             View.OnClickListener clickListener);
}
