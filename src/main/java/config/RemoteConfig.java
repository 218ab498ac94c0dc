package config;

import app.flags.AbTestGroup;
import fwfd.com.fwfsdk.FunWithFlags;
import fwfd.com.fwfsdk.model.db.FWFResult;

/**
 * The remotely set switches and numbers of the legacy screens, read from the feature-flag SDK's
 * current variations; a flag the SDK doesn't hold reads as off or 0.
 */
public final class RemoteConfig {

    private static final RemoteConfig INSTANCE = new RemoteConfig();

    private RemoteConfig() {
    }

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    private boolean readBoolean(String key) {
        FWFResult result = FunWithFlags.getInstance().getVariation(key);
        return result != null && Boolean.TRUE.equals(result.getBooleanVariation());
    }

    private int readInteger(String key) {
        FWFResult result = FunWithFlags.getInstance().getVariation(key);
        Integer value = result != null ? result.getIntegerVariation() : null;
        return value != null ? value : 0;
    }

    /** Whether the promotion theater caps campaign promotions at {@link #getCampaignLimit()}. */
    public boolean isCampaignLimitEnabled() {
        return readBoolean("campaign_limit_enabled");
    }

    public int getCampaignLimit() {
        return readInteger("campaign_limit");
    }

    /** Whether the restaurant list shows the promotion theater. */
    public boolean isPromotionTheaterEnabled() {
        return readBoolean("promotion_theater_enabled");
    }

    /** The flag of the experiment that decides whether the restaurant list's promotions show. */
    public String getPromotionExperimentKey() {
        return "promotion_theater_experiment";
    }

    /**
     * The group the user falls in for the experiment flag key, read on the given vertical's screen;
     * a flag the SDK doesn't hold reads as CONTROL.
     */
    public AbTestGroup getVariant(String key, String vertical, String screen) {
        FWFResult result = FunWithFlags.getInstance().getVariation(key);
        String name = result != null ? result.getStringVariation() : null;
        return AbTestGroup.Companion.fromName(name != null ? name : AbTestGroup.CONTROL.getVariationName());
    }
}
