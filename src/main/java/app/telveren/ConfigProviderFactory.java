package app.telveren;

import d60.EventTracker;

import r41.c_2;

import y71.a_2;

/**
 * Builds TelveRenAnalytics from an EventTracker. Each get() fetches the tracker again and returns
 * a new instance, and nothing is cached between calls.
 */
public final class ConfigProviderFactory implements c_2<TelveRenAnalytics> {
  private final a_2<EventTracker> eventTrackerProvider;

  public ConfigProviderFactory(a_2<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static ConfigProviderFactory create(a_2<EventTracker> eventTracker) {
    return new ConfigProviderFactory(eventTracker);
  }

  /**
   * Provides the TelveRenAnalytics instance as a dependency.
   */
  public static TelveRenAnalytics newInstance(EventTracker eventTracker) {
    return new TelveRenAnalytics(eventTracker);
  }

  @Override public TelveRenAnalytics get() {
    return newInstance(eventTrackerProvider.get());
  }
}
