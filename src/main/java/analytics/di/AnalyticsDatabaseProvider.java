package analytics.di;

import android.content.Context;

import com.velrerex.hs_analytics.data.HsAnalyticsDatabase;

import r41.e_2;

/**
 * Builds the analytics database from the context given on each get(); this class keeps no instance
 * of its own.
 */
public final class AnalyticsDatabaseProvider implements r41.c_2<HsAnalyticsDatabase> {
  private final y71.a_2<Context> contextProvider;

  public AnalyticsDatabaseProvider(y71.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AnalyticsDatabaseProvider create(y71.a_2<Context> contextProvider) {
    return new AnalyticsDatabaseProvider(contextProvider);
  }

  /**
   * Static so the database can be built without a provider instance.
   */
  public static HsAnalyticsDatabase provideDatabase(Context context) {
    return e_2.e(AnalyticsModule.Companion.provideHsAnalyticsDatabase(context));
  }

  @Override
  public HsAnalyticsDatabase get() {
    return provideDatabase(contextProvider.get());
  }
}
