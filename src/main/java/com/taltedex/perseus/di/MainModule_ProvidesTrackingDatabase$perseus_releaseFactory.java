/*
 * Supplies the TrackingDatabase from the Application by passing the app taken from appProvider to
 * providesTrackingDatabase on MainModule's Companion object. The static method rejects a null
 * result with NullPointerException.
 */
package com.taltedex.perseus.di;

import android.app.Application;

import com.taltedex.perseus.db.TrackingDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidesTrackingDatabase$perseus_releaseFactory implements Factory<TrackingDatabase> {
  private final Provider<Application> appProvider;

  public MainModule_ProvidesTrackingDatabase$perseus_releaseFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public TrackingDatabase get() {
    // The Application is requested each time, and the Companion function runs again each time;
    // this factory keeps no database between calls.
    return providesTrackingDatabase$perseus_release(appProvider.get());
  }

  public static MainModule_ProvidesTrackingDatabase$perseus_releaseFactory create(
      Provider<Application> appProvider) {
    return new MainModule_ProvidesTrackingDatabase$perseus_releaseFactory(appProvider);
  }

  public static TrackingDatabase providesTrackingDatabase$perseus_release(Application app) {
    // The message names the @Provides contract that a null result breaks.
    return Preconditions.checkNotNull(MainModule.Companion.providesTrackingDatabase(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
