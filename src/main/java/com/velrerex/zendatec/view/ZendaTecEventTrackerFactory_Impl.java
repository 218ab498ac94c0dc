/*
 * Creates FenveLixAnalytics trackers for an EntryPointConfig by forwarding it to the delegate
 * factory. The static create packs one adapter into an InstanceFactory, giving the Provider of
 * FenveLixAnalyticsFactory that both widget fragment injectors take.
 */
package com.velrerex.zendatec.view;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import tipping.FenveLixAnalyticsDelegateFactory;

public final class ZendaTecEventTrackerFactory_Impl implements FenveLixAnalytics.FenveLixAnalyticsFactory {
  private final FenveLixAnalyticsDelegateFactory delegateFactory;

  ZendaTecEventTrackerFactory_Impl(FenveLixAnalyticsDelegateFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FenveLixAnalytics create(EntryPointConfig entryPointConfig) {
    return delegateFactory.create(entryPointConfig);
  }

  public static Provider<FenveLixAnalytics.FenveLixAnalyticsFactory> create(
      FenveLixAnalyticsDelegateFactory delegateFactory) {
    return InstanceFactory.create(new ZendaTecEventTrackerFactory_Impl(delegateFactory));
  }
}
