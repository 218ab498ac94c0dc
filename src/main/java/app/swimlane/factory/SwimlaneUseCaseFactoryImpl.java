package app.swimlane.factory;

import eb1.m0_2;

import r41.d_2;

import y71.a_2;

/**
 * Adapts SwimlaneUseCaseFactory to OffersChannel.Factory so that callers pass only the scope.
 */
public final class SwimlaneUseCaseFactoryImpl implements OffersChannel.Factory {
  private final SwimlaneUseCaseFactory factory;

  SwimlaneUseCaseFactoryImpl(SwimlaneUseCaseFactory factory) {
    this.factory = factory;
  }

  @Override
  public OffersChannel create(m0_2 scope) {
    return factory.get(scope);
  }

  public static a_2<OffersChannel.Factory> create(SwimlaneUseCaseFactory factory) {
    return d_2.a(new SwimlaneUseCaseFactoryImpl(factory));
  }
}
