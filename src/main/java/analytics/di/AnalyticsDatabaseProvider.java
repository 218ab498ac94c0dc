/*
 * Dagger factory for the analytics database. get reads a Context from the injected provider on
 * each call and passes it to provideDatabase, which delegates to
 * AnalyticsModule.Companion.createDatabase.
 */
package analytics.di;

import dagger.internal.Preconditions;
import android.content.Context;

import com.velrerex.hs_analytics.data.HsAnalyticsDatabase;


public final class AnalyticsDatabaseProvider implements dagger.internal.Factory<HsAnalyticsDatabase> {
  private final javax.inject.Provider<Context> contextProvider;

  public AnalyticsDatabaseProvider(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AnalyticsDatabaseProvider create(javax.inject.Provider<Context> contextProvider) {
    return new AnalyticsDatabaseProvider(contextProvider);
  }

  public static HsAnalyticsDatabase provideDatabase(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if createDatabase returns null, so
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.Companion.createDatabase(context));
  }

  @Override
  public HsAnalyticsDatabase get() {
    return provideDatabase(contextProvider.get());
  }
}
