/*
 * Adapts the scope-taking OffersChannel_Factory to OffersChannel.Factory.
 */
package app.swimlane.factory;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;




/**
 * Adapts OffersChannel_Factory to OffersChannel.Factory so that callers pass only the scope.
 */
public final class OffersChannel_Factory_Impl implements OffersChannel.Factory {
  private final OffersChannel_Factory factory;

  OffersChannel_Factory_Impl(OffersChannel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public OffersChannel create(CoroutineScope scope) {
    return factory.get(scope);
  }

  /**
   * The returned provider always gives back this one adapter. Each create(scope) on it still
   * builds a new OffersChannel.
   */
  public static Provider<OffersChannel.Factory> create(OffersChannel_Factory factory) {
    return InstanceFactory.create(new OffersChannel_Factory_Impl(factory));
  }
}
