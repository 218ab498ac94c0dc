/*
 * Supplies a NetworkComponentProvider by handing the Application to ProviderModule.castToProvider.
 * The factory keeps the module and an Application provider, and each get asks the provider for the
 * Application and goes through the static proxyProvide. Code that already holds both the module
 * and the Application can call proxyProvide directly and skip the factory.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.app.Application;

import app.factory4.NetworkComponentProvider;

public final class NetworkComponentProviderFactory implements Factory<NetworkComponentProvider> {
  private final ProviderModule module;

  private final Provider<Application> applicationProvider;

  public NetworkComponentProviderFactory(ProviderModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkComponentProvider get() {
    // Nothing is cached, so every get calls castToProvider again.
    return proxyProvide(module, applicationProvider.get());
  }

  public static NetworkComponentProviderFactory create(ProviderModule module,
      Provider<Application> applicationProvider) {
    return new NetworkComponentProviderFactory(module, applicationProvider);
  }

  public static NetworkComponentProvider proxyProvide(ProviderModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.castToProvider(application));
  }
}
