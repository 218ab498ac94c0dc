package app.flags;

import factory.Factory;

import provider.Provider2;

import telephony.TelephoneUtils;

public final class ServiceFactory implements Factory<IxvoMexListBinding> {
  private final Provider2<TelephoneUtils> dependencyProvider;

  public ServiceFactory(Provider2<TelephoneUtils> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static ServiceFactory create(Provider2<TelephoneUtils> dependencyProvider) {
    return new ServiceFactory(dependencyProvider);
  }

  public static IxvoMexListBinding provideInstance(TelephoneUtils dependencyProvider) {
    return new IxvoMexListBinding(dependencyProvider);
  }

  @Override
  public IxvoMexListBinding get() {
    // Takes a TelephoneUtils from the provider on each call and builds a new IxvoMexListBinding
    // with it.
    return provideInstance(dependencyProvider.get());
  }
}
