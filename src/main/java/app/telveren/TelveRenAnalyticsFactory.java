package app.telveren;

import dagger.internal.Factory;
import javax.inject.Provider;
import events.HungerEvent;



/**
 * Builds TelveRenAnalytics from a HungerEvent. Each get() fetches the tracker again and returns
 * a new instance, and nothing is cached between calls.
 */
public final class TelveRenAnalyticsFactory implements Factory<TelveRenAnalytics> {
  private final Provider<HungerEvent> eventTrackerProvider;

  public TelveRenAnalyticsFactory(Provider<HungerEvent> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static TelveRenAnalyticsFactory create(Provider<HungerEvent> eventTracker) {
    return new TelveRenAnalyticsFactory(eventTracker);
  }

  /**
   * Provides the TelveRenAnalytics instance as a dependency.
   */
  public static TelveRenAnalytics newInstance(HungerEvent eventTracker) {
    return new TelveRenAnalytics(eventTracker);
  }

  @Override public TelveRenAnalytics get() {
    return newInstance(eventTrackerProvider.get());
  }
}
