/*
 * Static helpers the SDK calls before doing work: Android API-level tests, main-thread assertions,
 * argument checks, PII warnings, and permission and library checks. Hard failures, such as null or
 * out-of-range arguments, a call on the wrong thread or an app with no id, throw exceptions.
 * Softer problems, such as possible PII, missing permissions, a missing AndroidX Core library or
 * use before init, are only logged and reported through a boolean result or not at all. The class
 * has a private constructor and holds no state, so it is never instantiated.
 */
package com.alvotia.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

public final class SdkPreconditions {
    /**
     * ICE_CREAM_SANDWICH is API level 14; the value is printed as the minimum in the checkMinSdk()
     * message.
     */
    public static final int MIN_SDK_VERSION = Build.VERSION_CODES.ICE_CREAM_SANDWICH;

    public static boolean isApi14OrLater() {
        return true;
    }

    @SuppressLint("ObsoleteSdkInt")
    public static boolean isApi16OrLater() {
        return true;
    }

    @SuppressLint("ObsoleteSdkInt")
    public static boolean isApi18OrLater() {
        return true;
    }

    @SuppressLint("ObsoleteSdkInt")
    public static boolean isApi21OrLater() {
        return true;
    }

    public static boolean isApi22OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public static boolean isApi23OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isApi24OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isApi25OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    }

    public static boolean isApi26OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isApi28OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isApi29OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isApi30OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isApi31OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static boolean isApi33OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static boolean isApi34OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }

    public static boolean isBeforeApi23() {
        return !isApi23OrLater();
    }

    public static boolean isBeforeApi29() {
        return !isApi29OrLater();
    }

    public static boolean isBeforeApi32() {
        // S_V2 is API level 32, so this is true on API 31 and below.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2;
    }

    public static void assertNotOnUiThread(String tag) throws RuntimeException {
        boolean isOnUiThread = isOnUiThread();
        if (isOnUiThread) {
            throw new RuntimeException("[" + tag + "] You can't execute this operation on the UI Thread");
        }
    }

    public static boolean isApi14Supported() {
        return isApi14OrLater();
    }

    public static boolean isLegacyApiSupported() {
        return true;
    }

    public static boolean isOnUiThread() throws RuntimeException {
        // Compares the main looper with the current thread's looper; on a thread with no looper,
        // myLooper() returns null and the result is false.
        return Looper.getMainLooper().equals(Looper.myLooper());
    }

    public static boolean isSdkVersion(int sdkVersion) {
        // An exact match only; for example, isSdkVersion(29) is false on API 30.
        return Build.VERSION.SDK_INT == sdkVersion;
    }

    public static void assertOnUiThread(String tag) throws RuntimeException {
        boolean isOnUiThread = isOnUiThread();
        if (!isOnUiThread) {
            throw new RuntimeException("[" + tag + "] You need to be on the UI Thread to perform this operation");
        }
    }

    public static boolean isValidAppId(String appId) {
        // String.matches requires the whole id to fit the pattern, not just part of it, and a null
        // id throws NullPointerException.
        return appId.matches(RegexPatterns.appIdPattern());
    }

    public static void checkAppRegistered(AppConfig appConfig) throws RegistrationException, UnsupportedSdkException {
        // The minimum-SDK check runs first, so its exception takes precedence over a missing
        // registration.
        checkMinSdk();
        if (!isRegistered(appConfig)) {
            throw new RegistrationException("You must register your application with an id before using this service");
        }
    }

    public static boolean isRegistered(AppConfig appConfig) {
        // Both a null config and an empty or null app id count as not registered.
        return appConfig != null && !isNullOrEmpty(appConfig.getAppId());
    }

    public static void checkNoPii(String arg, String argName) {
        // Never throws: a definite match is logged as an error, and only otherwise is a possible
        // match logged as a warning, so at most one message is logged per call.
        if (PiiDetector.containsPii(arg)) {
            Logger.error(
                String.format(
                    Locale.getDefault(),
                    "Invalid %s received: you should not use personable identifiable information (such as email or civil registration numbers) as %s. " +
                            "Please hash your value beforehand.",
                    argName,
                    argName
                )
            );
        } else if (PiiDetector.mayContainPii(arg)) {
            Logger.warn(
                String.format(
                    Locale.getDefault(),
                    "Possible invalid %s received: you should not use personable identifiable information (such as email or civil registration numbers) as %s. " +
                            "If you are using one, please hash your value beforehand.",
                    argName,
                    argName
                )
            );
        }
    }

    public static void checkNotNull(Object arg) {
        if (arg == null) {
            throw new NullPointerException("Argument cannot be null");
        }
    }

    public static void checkNotNullNamed(Object arg, String argName) {
        if (arg == null) {
            throw new NullPointerException("Argument '" + argName + "' cannot be null");
        }
    }

    public static void checkNonNegative(Integer arg) {
        // Unlike checkPositiveInteger(), null is accepted here; only a negative value is rejected.
        if (arg != null && arg < 0) {
            throw new IllegalArgumentException("Argument should be null or non negative");
        }
    }

    public static void checkNonNegativeLong(long value) {
        if (value < 0) {
            throw new IllegalArgumentException("Argument cannot be negative");
        }
    }

    public static void checkPositive(long arg) {
        // Zero is rejected along with negatives; for example, checkPositive(0) throws.
        if (arg <= 0) {
            throw new IllegalArgumentException("Argument should be positive");
        }
    }

    public static void checkPositiveInteger(Integer arg) {
        if (arg == null || arg <= 0) {
            throw new IllegalArgumentException("Argument should be non null and positive");
        }
    }

    public static void checkPositiveDouble(Double arg) {
        if (arg == null || arg <= 0) {
            throw new IllegalArgumentException("Argument should be non null and positive");
        }
    }

    public static void checkNotEmptyCollection(Collection<?> arg) {
        if (isEmptyCollection(arg)) {
            throw new IllegalArgumentException("Argument cannot be null or empty");
        }
    }

    public static boolean isEmptyCollection(Collection<?> arg) {
        return arg == null || arg.size() == 0;
    }

    public static boolean isEmptyMap(Map<?, ?> arg) {
        return arg == null || arg.size() == 0;
    }

    public static void checkNotEmpty(String arg) {
        if (isNullOrEmpty(arg)) {
            throw new IllegalArgumentException("Argument cannot be null or empty");
        }
    }

    public static boolean allNonEmpty(String... args) {
        // A null or empty varargs array yields false; otherwise every element must be non-null and
        // non-empty, so ("a", "") gives false.
        if (args != null && args.length != 0) {
            for (String arg : args) {
                if (isNullOrEmpty(arg)) return false;
            }
        } else {
            return false;
        }
        return true;
    }

    public static boolean isNullOrEmpty(String arg) {
        return arg == null || arg.length() == 0;
    }

    /**
     * Checks if Alvotia SDK is initialized and logs an error if it's not
     *
     * @param context Application Context
     * @param method {@link String} name of the calling method to log
     * @return true if initialized, false otherwise
     */
    public static boolean checkInitialized(Context context, String method) {
        
        // Only a non-null context is treated as proof of initialization; nothing else about the
        // SDK's state is checked.
        boolean isInitialized = context != null;
        if (!isInitialized) {
            Logger.error(String.format(
                    Locale.US,
                    "Calling Alvotia SDK %s before initialization. Please call init() in your Application onCreate() method",
                    method
            ));
        }
        return isInitialized;
    }

    public static void checkMinSdk() throws UnsupportedSdkException {
        if (!isApi14Supported()) {
            String message = String.format(
                    Locale.US,
                    "This device SDK version is below the minimum required version. Minimum: %s, Current %s",
                    MIN_SDK_VERSION,
                    Build.VERSION.SDK_INT
            );
            throw new UnsupportedSdkException(message);
        }
    }

    /**
     * Permissions that logMissingPermissions() checks for in the host app.
     */
    private static final String[] REQUIRED_PERMISSIONS = {
        "android.permission.INTERNET",
        "android.permission.ACCESS_NETWORK_STATE",
    };

    public static void logMissingPermissions(Context context) {
        // Every missing permission gets its own error log line; nothing is thrown, so the SDK
        // keeps running.
        for(String permission : REQUIRED_PERMISSIONS) {
            if(!isPermissionGranted(context, permission)) {
                Logger.error("Missing required permission: " + permission +
                        ". It's required to include the permission in your AndroidManifest file");
            }
        }
    }

    public static void checkPermissions(Context context) {
        logMissingPermissions(context);
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        // checkCallingOrSelfPermission grants if either the calling IPC process or this app holds
        // the permission.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkNotificationLibrary() {
        try {
            // Referencing a class of AndroidX Core verifies that the library is present
            String libraryTested = NotificationManagerCompat.class.getName();
            return true;
        } catch (Exception | NoClassDefFoundError e) {
            Logger.error("Configuration error: Missing required library 'AndroidX Core'");
            return false;
        }
    }

    private SdkPreconditions() {
    }
}
