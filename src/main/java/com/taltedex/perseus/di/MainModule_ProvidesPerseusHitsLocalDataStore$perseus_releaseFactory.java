/*
 * Supplies the PerseusHitsLocalDataStore that reads and writes through a TrackingDatabase. get()
 * pulls the database from trackingDatabaseProvider and hands it to the static method, which
 * delegates to MainModule and throws NullPointerException with the message shown on a null result.
 */
package com.taltedex.perseus.di;

import com.taltedex.perseus.PerseusHitsLocalDataStore;
import com.taltedex.perseus.db.TrackingDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidesPerseusHitsLocalDataStore$perseus_releaseFactory implements Factory<PerseusHitsLocalDataStore> {
  private final Provider<TrackingDatabase> trackingDatabaseProvider;

  public MainModule_ProvidesPerseusHitsLocalDataStore$perseus_releaseFactory(
      Provider<TrackingDatabase> trackingDatabaseProvider) {
    this.trackingDatabaseProvider = trackingDatabaseProvider;
  }

  @Override
  public PerseusHitsLocalDataStore get() {
    // The database is requested on every call, so how many database objects exist is decided by
    // the scope of trackingDatabaseProvider, not by this factory.
    return providesPerseusHitsLocalDataStore$perseus_release(trackingDatabaseProvider.get());
  }

  public static MainModule_ProvidesPerseusHitsLocalDataStore$perseus_releaseFactory create(
      Provider<TrackingDatabase> trackingDatabaseProvider) {
    return new MainModule_ProvidesPerseusHitsLocalDataStore$perseus_releaseFactory(trackingDatabaseProvider);
  }

  public static PerseusHitsLocalDataStore providesPerseusHitsLocalDataStore$perseus_release(
      TrackingDatabase trackingDatabase) {
    // Calls MainModule directly, whereas the TrackingDatabase itself is created through
    // MainModule.Companion in its own factory.
    return Preconditions.checkNotNull(MainModule.providesPerseusHitsLocalDataStore$perseus_release(trackingDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
