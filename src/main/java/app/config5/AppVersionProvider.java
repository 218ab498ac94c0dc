package app.config5;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

/** Reads this app's version code from the package manager. */
public final class AppVersionProvider {
    private static final AppVersionProvider INSTANCE = new AppVersionProvider();

    public static AppVersionProvider getInstance() {
        return INSTANCE;
    }

    private AppVersionProvider() {
    }

    /** The installed version code, or null when the package info cannot be read. */
    public Integer getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return (int) PackageInfoCompat.getLongVersionCode(info);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
