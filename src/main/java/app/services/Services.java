/*
 * Static access point for shared app services. The bug-report trackers and the config store are
 * created on first request and then reused, while the navigator, router, location service and
 * event bus are fetched from their holders or AppConfig on every call.
 */
package app.services;

import app.attachment3.AppConfig;
import app.repro.LocationService;
import bugreport.tracking.BugReportTracker;
import bugreport.tracking.ConfigStore;
import bugreport.tracking.DefaultTracker;
import bugreport.tracking.SecondaryTracker;
import navigation.Navigator2;
import navigation.NavigatorHolder;
import navigation.Router;
import navigation.RouterHolder;
import core.EventBus;

public abstract class Services {

    private static BugReportTracker tracker;
    private static BugReportTracker secondaryTracker;
    private static ConfigStore configStore;

    public static BugReportTracker getTracker() {
        // The tracker is created on the first call, and later calls return that same instance.
        if (tracker == null) {
            tracker = new DefaultTracker();
        }
        return tracker;
    }

    public static ConfigStore getConfigStore(){
        if (configStore == null){
            configStore = new ConfigStore();
        }
        return configStore;
    }

    public static BugReportTracker getSecondaryTracker(){
        if (secondaryTracker == null){
            secondaryTracker = new SecondaryTracker();
        }
        return secondaryTracker;
    }

    public static Navigator2 getNavigator() {

        return NavigatorHolder.INSTANCE;
    }

    public static Router getRouter() {
        return RouterHolder.INSTANCE;
    }

    public static LocationService getLocationService() {
        return AppConfig.locationService();
    }

    public static EventBus getEventBus() {
        return AppConfig.eventBus();
    }
}
