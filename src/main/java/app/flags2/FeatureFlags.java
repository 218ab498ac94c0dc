/*
 * Singleton that holds one feature flag key together with its default value, exposed as an untyped
 * Pair.
 */
package app.flags2;

import kotlin.Pair;


public final class FeatureFlags {
  public static final FeatureFlags INSTANCE = new FeatureFlags();

  // Flag key paired with its default value.
  private static final Pair bugsRsaAvailability = new Pair<>("bugs_rsa_availability", Boolean.TRUE);

  private FeatureFlags() {
  }

  public final Pair getBugsRsaAvailability() {
    return bugsRsaAvailability;
  }
}
