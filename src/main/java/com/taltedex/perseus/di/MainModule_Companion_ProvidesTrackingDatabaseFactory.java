/*
 * Opens a TrackingDatabase for the Application supplied by appProvider, delegating to
 * MainModule.Companion.providesTrackingDatabase and refusing a null result.
 */
package com.taltedex.perseus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.app.Application;

import com.taltedex.perseus.db.TrackingDatabase;


public final class MainModule_Companion_ProvidesTrackingDatabaseFactory implements Factory<TrackingDatabase> {
  private final javax.inject.Provider<Application> appProvider;

  public MainModule_Companion_ProvidesTrackingDatabaseFactory(javax.inject.Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public TrackingDatabase get() {
    // Each get() calls the module method again, so any single shared database must come from
    // scoping outside this class.
    return providesTrackingDatabase(appProvider.get());
  }

  public static MainModule_Companion_ProvidesTrackingDatabaseFactory create(
      javax.inject.Provider<Application> appProvider) {
    return new MainModule_Companion_ProvidesTrackingDatabaseFactory(appProvider);
  }

  public static TrackingDatabase providesTrackingDatabase(Application app) {
    // Usable directly with an Application; an exception is thrown if the module yields null.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.providesTrackingDatabase(app));
  }
}
