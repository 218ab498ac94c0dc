/*
 * Reports whether the device runs API level 30 (R) or newer.
 */
package app.util4;

import android.os.Build;

public abstract class AndroidVersions {

    public static final boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

}
