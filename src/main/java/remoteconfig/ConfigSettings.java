package remoteconfig;

/**
 * Settings controlling how configs are fetched.
 */
public class ConfigSettings {
  /**
   * Fetch connection timeout in seconds; 60 unless the builder sets another value.
   */
  private final long fetchTimeout;
  /**
   * Seconds required between successful fetches; the default comes from m_2.j.
   */
  private final long minimumFetchInterval;

  /**
   * Copies the builder's values at build time, so later builder calls do not change this instance.
   */
  private ConfigSettings(ConfigSettingsBuilder buider) {
    this.fetchTimeout = buider.fetchTimeout;
    this.minimumFetchInterval = buider.minimumFetchInterval;
  }

  /** The ConfigSettingsBuilder class public for constructing a {@link ConfigSettings}. */
  public static class ConfigSettingsBuilder {
    /** The fetch timeout. */
    private long fetchTimeout = 60L;
    /** The minimum fetch interval. */
    private long minimumFetchInterval = java.util.concurrent.TimeUnit.HOURS.toSeconds(12);

    /**
     * Sets the connection timeout for the fetch request: default is 60 seconds.
     *
     * @param seconds The fetch connection timeout in seconds, non-negative.
     * @return The ConfigSettingsBuilder.
     */
    public ConfigSettingsBuilder setFetchTimeoutInSeconds(long seconds)
        throws IllegalArgumentException {
      // Zero is accepted; only negative values throw, and the previous value is kept.
      if (seconds < 0) {
        throw new IllegalArgumentException(
            String.format(
                "Fetch connection timeout has to be a non-negative number. %d is an invalid "
                    + "argument",
                seconds));
      }
      this.fetchTimeout = seconds;
      return this;
    }

    /**
     * Sets the minimum interval between successful fetch requests.
     *
     * @param seconds The minimum fetch interval in seconds, non-negative.
     * @return The ConfigSettingsBuilder.
     */
    public ConfigSettingsBuilder setMinimumFetchIntervalInSeconds(long seconds) {
      if (seconds < 0) {
        throw new IllegalArgumentException(
            "Minimum interval between fetches has to be a non-negative number. "
                + seconds
                + " is an invalid argument");
      }
      this.minimumFetchInterval = seconds;
      return this;
    }

    /**
     * Creates a {@link ConfigSettings} with the values set on the ConfigSettingsBuilder.
     *
     * @return The ConfigSettings.
     */
    public ConfigSettings build() {
      // Each call makes a new instance, so one builder can produce several settings objects.
      return new ConfigSettings(this);
    }
  }
}
