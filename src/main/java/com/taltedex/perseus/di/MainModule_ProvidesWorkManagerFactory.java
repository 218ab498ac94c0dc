/*
 * Obtains a WorkManager for the Application supplied by appProvider via
 * MainModule.Companion.providesWorkManager, rejecting a null result.
 */
package com.taltedex.perseus.di;

import androidx.work.WorkManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.app.Application;



public final class MainModule_ProvidesWorkManagerFactory implements Factory<WorkManager> {
  private final javax.inject.Provider<Application> appProvider;

  public MainModule_ProvidesWorkManagerFactory(javax.inject.Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public WorkManager get() {
    // The Application is read lazily, only when get() runs, and the module method runs on each
    // call.
    return providesWorkManager(appProvider.get());
  }

  public static MainModule_ProvidesWorkManagerFactory create(javax.inject.Provider<Application> appProvider) {
    return new MainModule_ProvidesWorkManagerFactory(appProvider);
  }

  public static WorkManager providesWorkManager(Application app) {
    // A null from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.providesWorkManager(app));
  }
}
