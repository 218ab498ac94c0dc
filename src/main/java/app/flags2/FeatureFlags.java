package app.flags2;

import z71.q_2;

public final class FeatureFlags {
  public static final FeatureFlags INSTANCE = new FeatureFlags();

  // Flag key paired with its default value.
  private static final q_2 bugsRsaAvailability = new q_2<>("bugs_rsa_availability", Boolean.TRUE);

  private FeatureFlags() {
  }

  /**
   * Returns the same static flag object on every call.
   */
  public final q_2 getBugsRsaAvailability() {
    return bugsRsaAvailability;
  }
}
