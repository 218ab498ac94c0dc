/*
 * Four public getters each name one AppFeatureFlag and pass it to the private isEnabled, so all of
 * them answer through the same RemoteFlags lookup and share no state beyond the one instance.
 */
package lib.app.config.flags;

import app.flags.RemoteFlags;
import featureflags.AppFeatureFlag;

/**
 * The remote toggles of the order header's time information, read from the app's remote flags at
 * each call.
 */
public final class FeatureFlags {

    private static final FeatureFlags INSTANCE = new FeatureFlags();

    private FeatureFlags() {
    }

    public static FeatureFlags getInstance() {
        return INSTANCE;
    }

    private boolean isEnabled(AppFeatureFlag flag) {
        return RemoteFlags.getInstance().featureFlags().isEnabled(flag);
    }

    public boolean isEstimationEnabled() {
        return isEnabled(AppFeatureFlag.ORDER_DETAILS_ETA_ESTIMATION);
    }

    public boolean isTimerEnabled() {
        return isEnabled(AppFeatureFlag.ORDER_DETAILS_TIMER);
    }

    public boolean isNewEtaEnabled() {
        return isEnabled(AppFeatureFlag.ORDER_DETAILS_NEW_ETA);
    }

    /**
     * True means the time information is switched off, the reverse sense of the other three
     * getters.
     */
    public boolean isTimeInfoDisabled() {
        return isEnabled(AppFeatureFlag.ORDER_DETAILS_TIME_INFO_DISABLED);
    }
}
