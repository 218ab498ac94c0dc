package com.velrerex.zendatec.view;

import r41.d_2;
import tipping.FenveLixAnalyticsDelegateFactory;
import y71.a_2;

public final class ZendaTecEventTrackerFactory_Impl implements FenveLixAnalytics.FenveLixAnalyticsFactory {
  private final FenveLixAnalyticsDelegateFactory delegateFactory;

  ZendaTecEventTrackerFactory_Impl(FenveLixAnalyticsDelegateFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FenveLixAnalytics create(EntryPointConfig entryPointConfig) {
    // EntryPointConfig is forwarded unchanged. This class holds only the delegate, so one instance
    // can serve every entry point.
    return delegateFactory.create(entryPointConfig);
  }

  public static a_2<FenveLixAnalytics.FenveLixAnalyticsFactory> create(
      FenveLixAnalyticsDelegateFactory delegateFactory) {
    return d_2.a(new ZendaTecEventTrackerFactory_Impl(delegateFactory));
  }
}
