package app.telveren;

import dagger.internal.Factory;
import javax.inject.Provider;
import d60.EventTracker;



/**
 * Builds TelveRenAnalytics from an EventTracker. Each get() fetches the tracker again and returns
 * a new instance, and nothing is cached between calls.
 */
public final class ConfigProviderFactory implements Factory<TelveRenAnalytics> {
  private final Provider<EventTracker> eventTrackerProvider;

  public ConfigProviderFactory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static ConfigProviderFactory create(Provider<EventTracker> eventTracker) {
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
