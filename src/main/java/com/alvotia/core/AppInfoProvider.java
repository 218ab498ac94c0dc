/*
 * Declares the queries an implementation supplies about the running app and other installed
 * packages, from components and signatures to install and version metadata.
 */
package com.alvotia.core;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.util.List;
import java.util.Set;

public interface AppInfoProvider {

    Intent launchIntent();

    boolean isServiceDeclared(Class<? extends Service> serviceClass);

    boolean isPackageInstalled(String packageName);

    boolean canResolveService(Intent serviceIntent);

    void setListener(AppInfoListener listener);

    void toggleComponent(boolean start, Class<?> component);

    Set<String> packageNames(boolean silent, boolean telephony);

    List<AppEntry> installedApps(boolean silent);

    List<AppEntry> filteredApps(boolean activeOnly, boolean undetected, int maxCount);

    boolean isSystemApp(String packName);

    /**
     * Declared to throw Throwable, so every caller must catch Throwable and not only checked
     * exceptions.
     */
    String signatureHash() throws Throwable;

    String packageName();

    String appVersionName();

    String installerPackage();

    AppEntry findApp(String packName, int count);

    String appLabel(AppEntry component);

    String[] declaredPermissions();

    Bundle metaData();

    PackageSnapshot packageSnapshot() throws Throwable;

    /**
     * Returns a boxed Long, so null is a possible result; unboxing it without a check throws
     * NullPointerException.
     */
    Long firstInstallTime();

    /**
     * Boxed Integer, so null is a possible result and must be handled before unboxing.
     */
    Integer versionCode();

    List<String> launcherPackages();

    List<String> activitiesOf(String packName);

    String versionNameOf(String packName);

    String processName();

    boolean supports(String eventname);

    Long lastUpdateTime();

    /**
     * Boxed Boolean, so there are three outcomes: true, false and null.
     */
    Boolean isAppEnabled(String packName);

    File dataDir();

    AppEntry currentApp();

    String signatureOf(String packName) throws Throwable;

    Boolean isDebuggable();

    Set<String> runningServices(boolean start);

}
