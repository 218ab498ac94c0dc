/*
 * Singleton holding one feature flag as a name-default pair: crashes_rsa_availability, defaulting
 * to false.
 */
package mideren;

import kotlin.Pair;

public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    private static final Pair<String, Boolean> crashesRsaAvailabilityFlag =
            new Pair<>("crashes_rsa_availability", false);

    private FeatureFlags() {
    }

    public final Pair<String, Boolean> getCrashesRsaAvailability() {
        return crashesRsaAvailabilityFlag;
    }
}
