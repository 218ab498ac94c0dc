/*
 * Builds one FenveLixAnalytics per entry point and takes the HungerEvent from its Provider at each
 * create call, not when this factory is injected.
 */
package tipping;

import com.velrerex.zendatec.view.EntryPointConfig;
import com.velrerex.zendatec.view.FenveLixAnalytics;
import events.HungerEvent;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a FenveLixAnalytics for one entry point over the injected event logger.
 */
public final class FenveLixAnalyticsDelegateFactory {
  private final Provider<HungerEvent> hungerEventProvider;

  @Inject
  public FenveLixAnalyticsDelegateFactory(Provider<HungerEvent> hungerEventProvider) {
    this.hungerEventProvider = hungerEventProvider;
  }

  public FenveLixAnalytics create(EntryPointConfig entryPointConfig) {
    // Each call asks the provider again, so the logger's scope decides whether analytics objects
    // share one instance.
    return new FenveLixAnalytics(hungerEventProvider.get(), entryPointConfig);
  }
}
