/*
 * Turns crash reporting and ANR reporting on or off by scheduling the change as a named task on
 * TaskExecutor, so the caller returns before the setting is stored. Each task first checks a
 * condition that applies only to enabling, then stores the flag, then sends the FeaturesEnd state
 * event. A refused enable logs and returns without storing anything or sending the event.
 */
package app.crashreporting;

import tasks.TaskExecutor;
import app.tasks2.ThrowingTask;

import app.analytics2.EventSender;
import app.analytics2.StateKey;

import factories.AnrSettings;

import app.logging4.Logger;

import instabug.setup.InstabugDependencies;

import features.FeatureState;

import support.DeviceSupport;

public class CrashReportingController {

    public static void setCrashReportingState(FeatureState state) {
        Logger.debug("IBG-CR", "CrashReporting setState:" + state);
        TaskExecutor.execute("CrashReporting.setState", new ThrowingTask() {
            @Override
            public void run() {
                // Only ENABLED is checked here; any other state skips the check and is stored as
                // false.
                if (state == FeatureState.ENABLED && !InstabugDependencies.getSessionStore().isAvailable()) {
                    Logger.error("Instabug-CrashReporting", "crash reporting wasn't enabled as it seems to be disabled for your Instabug " + "company account. Please, contact support to switch it on for you.");
                    return;
                }
                InstabugDependencies.getSessionStore().setEnabled(state == FeatureState.ENABLED);

                // Announce that the features state changed.
                EventSender.send(StateKey.FeaturesState.FeaturesEnd.INSTANCE);
            }
        });
    }

    public static void setAnrReportingState(FeatureState state) {
        TaskExecutor.execute("CrashReporting.setAnrState", new ThrowingTask() {
            @Override
            public void run() {
                // ANR reporting depends on crash reporting, so enabling it is refused while
                // DeviceSupport reports crash reporting off; disabling always goes through.
                if (state == FeatureState.ENABLED && !DeviceSupport.isCrashReportingEnabled()) {
                    Logger.warn("IBG-CR", "Can not enable ANR reporting while Crash reporting is disabled");
                    return;
                }
                AnrSettings.getInstance().setAnrEnabled(state == FeatureState.ENABLED);

                EventSender.send(StateKey.FeaturesState.FeaturesEnd.INSTANCE);
            }
        });
    }
}
