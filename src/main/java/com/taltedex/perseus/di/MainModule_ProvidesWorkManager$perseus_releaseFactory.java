/*
 * Supplies a WorkManager for the Application by calling providesWorkManager on MainModule's
 * Companion object with the app taken from appProvider. Its output is the third input of the
 * save-hit use case factory.
 */
package com.taltedex.perseus.di;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidesWorkManager$perseus_releaseFactory implements Factory<WorkManager> {
  private final Provider<Application> appProvider;

  public MainModule_ProvidesWorkManager$perseus_releaseFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public WorkManager get() {
    // The Application is fetched on every call, and nothing is cached here.
    return providesWorkManager$perseus_release(appProvider.get());
  }

  public static MainModule_ProvidesWorkManager$perseus_releaseFactory create(
      Provider<Application> appProvider) {
    return new MainModule_ProvidesWorkManager$perseus_releaseFactory(appProvider);
  }

  public static WorkManager providesWorkManager$perseus_release(Application app) {
    // A null from the Companion function becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(MainModule.Companion.providesWorkManager(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
