/*
 * Dagger factory that builds an IxvoMexListBinding from a TelephoneUtils held behind a provider.
 * create wraps the constructor, and provideInstance builds the binding straight from a
 * TelephoneUtils already in hand, without any provider.
 */
package app.flags;



import dagger.internal.Factory;
import javax.inject.Provider;
import telephony.TelephoneUtils;

public final class ServiceFactory implements Factory<IxvoMexListBinding> {
  private final Provider<TelephoneUtils> dependencyProvider;

  public ServiceFactory(Provider<TelephoneUtils> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static ServiceFactory create(Provider<TelephoneUtils> dependencyProvider) {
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
