/*
 * Obtains a WorkManager for the Application supplied by appProvider through
 * MainModule.Companion.providesWorkManager, rejecting a null result.
 */
package com.taltedex.perseus.di;

import androidx.work.WorkManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.app.Application;



public final class MainModule_Companion_ProvidesWorkManagerFactory implements Factory<WorkManager> {
  private final javax.inject.Provider<Application> appProvider;

  public MainModule_Companion_ProvidesWorkManagerFactory(javax.inject.Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public WorkManager get() {
    // The Application is fetched only when get() is called, and the module method runs on every
    // call.
    return providesWorkManager(appProvider.get());
  }

  public static MainModule_Companion_ProvidesWorkManagerFactory create(
      javax.inject.Provider<Application> appProvider) {
    return new MainModule_Companion_ProvidesWorkManagerFactory(appProvider);
  }

  public static WorkManager providesWorkManager(Application app) {
    // Static entry for callers that already hold an Application; a null from the module becomes an
    // exception.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.providesWorkManager(app));
  }
}
