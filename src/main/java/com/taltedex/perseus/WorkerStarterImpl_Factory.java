/*
 * Supplies WorkerStarterImpl objects wrapping an androidx WorkManager. get asks the stored
 * provider for the WorkManager on each call and passes it to newInstance. create wraps a provider,
 * and newInstance builds directly from a WorkManager already in hand.
 */
package com.taltedex.perseus;

import dagger.internal.Factory;
import androidx.work.WorkManager;


import javax.inject.Provider;

public final class WorkerStarterImpl_Factory implements Factory<WorkerStarterImpl> {
  private final Provider<WorkManager> workManagerProvider;

  public WorkerStarterImpl_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public WorkerStarterImpl get() {
    return newInstance(workManagerProvider.get());
  }

  public static WorkerStarterImpl_Factory create(Provider<WorkManager> workManagerProvider) {
    return new WorkerStarterImpl_Factory(workManagerProvider);
  }

  public static WorkerStarterImpl newInstance(WorkManager workManager) {
    return new WorkerStarterImpl(workManager);
  }
}
