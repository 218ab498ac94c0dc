package core.app.features.config;

import core.app.features.model.TimerMode;

import fwfd.com.fwfsdk.FunWithFlags;
import fwfd.com.fwfsdk.model.db.FWFResult;

/**
 * Feature switches of the legacy screens, read from the feature-flag SDK's current variations.
 */
public final class FeatureConfig {

    private static final FeatureConfig INSTANCE = new FeatureConfig();

    private FeatureConfig() {
    }

    public static FeatureConfig getInstance() {
        return INSTANCE;
    }

    /** The flag "timer_mode" naming a TimerMode ("show_timer"); without it, timers stay hidden. */
    public TimerMode getTimerMode() {
        FWFResult result = FunWithFlags.getInstance().getVariation("timer_mode");
        String value = result != null ? result.getStringVariation() : null;
        for (TimerMode mode : TimerMode.values()) {
            if (mode.name().equalsIgnoreCase(value)) {
                return mode;
            }
        }
        return TimerMode.HIDE_TIMER;
    }
}
