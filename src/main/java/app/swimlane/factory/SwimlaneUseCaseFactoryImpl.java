package app.swimlane.factory;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;




/**
 * Adapts SwimlaneUseCaseFactory to OffersChannel.Factory so that callers pass only the scope.
 */
public final class SwimlaneUseCaseFactoryImpl implements OffersChannel.Factory {
  private final SwimlaneUseCaseFactory factory;

  SwimlaneUseCaseFactoryImpl(SwimlaneUseCaseFactory factory) {
    this.factory = factory;
  }

  @Override
  public OffersChannel create(CoroutineScope scope) {
    return factory.get(scope);
  }

  public static Provider<OffersChannel.Factory> create(SwimlaneUseCaseFactory factory) {
    return InstanceFactory.create(new SwimlaneUseCaseFactoryImpl(factory));
  }
}
