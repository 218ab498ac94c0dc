/*
 * Opens a TrackingDatabase for the Application from appProvider through
 * MainModule.Companion.providesTrackingDatabase, refusing a null result.
 */
package com.taltedex.perseus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.app.Application;

import com.taltedex.perseus.db.TrackingDatabase;


public final class MainModule_ProvidesTrackingDatabaseFactory implements Factory<TrackingDatabase> {
  private final javax.inject.Provider<Application> appProvider;

  public MainModule_ProvidesTrackingDatabaseFactory(javax.inject.Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public TrackingDatabase get() {
    // Nothing is stored between calls, so each get() asks the module for a database again.
    return providesTrackingDatabase(appProvider.get());
  }

  public static MainModule_ProvidesTrackingDatabaseFactory create(
      javax.inject.Provider<Application> appProvider) {
    return new MainModule_ProvidesTrackingDatabaseFactory(appProvider);
  }

  public static TrackingDatabase providesTrackingDatabase(Application app) {
    // Callers with an Application can use this without the factory; a null from the module raises
    // an exception.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.providesTrackingDatabase(app));
  }
}
