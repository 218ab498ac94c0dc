package utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

/**
 * Reads the installed app's version name and version code (the build number) from the package
 * manager. A package that cannot be read gives an empty name and code 0.
 */
public final class AppInfoProvider {
    private static final AppInfoProvider INSTANCE = new AppInfoProvider();

    private AppInfoProvider() {
    }

    public static AppInfoProvider getInstance() {
        return INSTANCE;
    }

    public String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? (int) PackageInfoCompat.getLongVersionCode(info) : 0;
    }

    /** The build number as shown to the user, which is the version code. */
    public String getBuildNumber(Context context) {
        return String.valueOf(getVersionCode(context));
    }

    private PackageInfo packageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
