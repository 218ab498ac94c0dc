/*
 * Static access point for the SDK's components, all read from one ComponentContainer that register
 * stores in SingletonRegistry and unregister removes. Each getter reads the registry on every
 * call, so registering later takes effect for later calls. requestQueue and syncController go one
 * step further through the container's extended components. When the container or a step on the
 * way is missing, the resulting NullPointerException is caught and Fallbacks supplies the returned
 * object instead.
 */
package com.alvotia.core;

public class ComponentLocator {

    private static final String TAG = LogTagger.tag(ComponentLocator.class);
    /**
     * Registry key shared by register, unregister and every lookup; all three must use this same
     * value to reach the container.
     */
    private static final String KEY = "LA8RBAKDSD:PAGFMDLQE34";

    /**
     * Casts whatever the registry holds for KEY. With nothing registered, the accessor call made
     * on the result throws NullPointerException, which each getter relies on. An object of another
     * type stored under KEY would instead throw ClassCastException, and the getters do not catch
     * that.
     */
    private static ComponentContainer container() {
        return (ComponentContainer) SingletonRegistry.get(KEY);
    }

    public static SessionTracker sessionTracker() {
        try {
            // The catch also covers a NullPointerException thrown inside the container's own
            // accessor, not only an unregistered container.
            return container().sessionTracker();
        } catch (NullPointerException e) {
            // An object returned here stays in use by the caller even after register is called
            // later; only fresh calls reach the real component.
            return uninitialized(SessionTracker.class);
        }
    }

    public static InstallationInfo installationInfo() {
        try {
            return container().installationInfo();
        } catch (NullPointerException e) {
            return uninitialized(InstallationInfo.class);
        }
    }

    public static WifiScanner wifiScanner() {
        try {
            return container().wifiScanner();
        } catch (NullPointerException e) {
            return uninitialized(WifiScanner.class);
        }
    }

    public static RequestQueue requestQueue() {
        try {
            // Two levels deep: a null container or a null result from extendedComponents both end
            // in the catch below.
            return extras().requestQueue();
        } catch (NullPointerException e) {
            return uninitialized(RequestQueue.class);
        }
    }

    public static GeofenceManager geofenceManager() {
        try {
            return container().geofenceManager();
        } catch (NullPointerException e) {
            return uninitialized(GeofenceManager.class);
        }
    }

    public static LocationSource locationSource() {
        try {
            return container().locationSource();
        } catch (NullPointerException e) {
            return uninitialized(LocationSource.class);
        }
    }

    /**
     * Stores the container under KEY, replacing any earlier one; no copy is made, so later lookups
     * return this instance's components.
     */
    public static void register(ComponentContainer container) {
        SingletonRegistry.put(KEY, container);
    }

    public static DeviceInfoCollector deviceInfoCollector() {
        try {
            return container().deviceInfoCollector();
        } catch (NullPointerException e) {
            return uninitialized(DeviceInfoCollector.class);
        }
    }

    public static PermissionChecker permissionChecker() {
        try {
            return container().permissionChecker();
        } catch (NullPointerException e) {
            return uninitialized(PermissionChecker.class);
        }
    }

    public static AppStateMonitor appStateMonitor() {
        try {
            return container().appStateMonitor();
        } catch (NullPointerException e) {
            return uninitialized(AppStateMonitor.class);
        }
    }

    /**
     * Removes the container, so every getter afterwards falls back to Fallbacks.create until
     * register is called again.
     */
    public static void unregister() {
        SingletonRegistry.remove(KEY);
    }

    public static TaskScheduler taskScheduler() {
        try {
            return container().taskScheduler();
        } catch (NullPointerException e) {
            return uninitialized(TaskScheduler.class);
        }
    }

    public static UserConsentManager userConsentManager() {
        try {
            return container().userConsentManager();
        } catch (NullPointerException e) {
            return uninitialized(UserConsentManager.class);
        }
    }

    public static ConfigRepository configRepository() {
        try {
            return container().configRepository();
        } catch (NullPointerException e) {
            return uninitialized(ConfigRepository.class);
        }
    }

    public static LogUploader logUploader() {
        try {
            return container().logUploader();
        } catch (NullPointerException e) {
            return uninitialized(LogUploader.class);
        }
    }

    public static TrackingController trackingController() {
        try {
            return container().trackingController();
        } catch (NullPointerException e) {
            return uninitialized(TrackingController.class);
        }
    }

    public static WakeupScheduler wakeupScheduler() {
        try {
            return container().wakeupScheduler();
        } catch (NullPointerException e) {
            return uninitialized(WakeupScheduler.class);
        }
    }

    public static GeocoderService geocoderService() {
        try {
            return container().geocoderService();
        } catch (NullPointerException e) {
            return uninitialized(GeocoderService.class);
        }
    }

    public static NetworkMonitor networkMonitor() {
        try {
            return container().networkMonitor();
        } catch (NullPointerException e) {
            return uninitialized(NetworkMonitor.class);
        }
    }

    public static FeatureConfig featureConfig() {
        try {
            return container().featureConfig();
        } catch (NullPointerException e) {
            return uninitialized(FeatureConfig.class);
        }
    }

    public static TimeProvider timeProvider() {
        try {
            return container().timeProvider();
        } catch (NullPointerException e) {
            return uninitialized(TimeProvider.class);
        }
    }

    public static ActivityRecognizer activityRecognizer() {
        try {
            return container().activityRecognizer();
        } catch (NullPointerException e) {
            return uninitialized(ActivityRecognizer.class);
        }
    }

    public static PushHandler pushHandler() {
        try {
            return container().pushHandler();
        } catch (NullPointerException e) {
            return uninitialized(PushHandler.class);
        }
    }

    public static IdentifierStore identifierStore() {
        try {
            return container().identifierStore();
        } catch (NullPointerException e) {
            return uninitialized(IdentifierStore.class);
        }
    }

    public static PolicyManager policyManager() {
        try {
            return container().policyManager();
        } catch (NullPointerException e) {
            return uninitialized(PolicyManager.class);
        }
    }

    public static SyncController syncController() {
        try {
            // Like requestQueue, this is reached through extras(), so a container without extended
            // components also takes the fallback path.
            return extras().syncController();
        } catch (NullPointerException e) {
            return uninitialized(SyncController.class);
        }
    }

    public static JobDispatcher jobDispatcher() {
        try {
            return container().jobDispatcher();
        } catch (NullPointerException e) {
            return uninitialized(JobDispatcher.class);
        }
    }

    public static QueueManager queueManager() {
        try {
            return container().queueManager();
        } catch (NullPointerException e) {
            return uninitialized(QueueManager.class);
        }
    }

    public static EventReporter eventReporter() {
        try {
            return container().eventReporter();
        } catch (NullPointerException e) {
            return uninitialized(EventReporter.class);
        }
    }

    // Stand-in handed out while the SDK has not been initialized.
    private static <T> T uninitialized(Class<T> clazz) {
        // Passes the requested interface, this class's log tag and the initialization message to
        // Fallbacks.create; each call may build a new object.
        return Fallbacks.create(clazz, TAG, "The SDK must be initiated before calling this method.");
    }

    /**
     * Propagates NullPointerException from an unregistered container to the calling getter, whose
     * catch then handles it; its own null result is not checked here.
     */
    private static ExtendedComponents extras() throws NullPointerException {
        return container().extendedComponents();
    }

}
