package app.swimlane.factory;

import eb1.m0_2;

import reporting.ErrorReporter;

import y71.a_2;

/**
 * Creates a new OffersChannel on every call, from a provided ErrorReporter and a scope given by
 * the caller.
 */
public final class SwimlaneUseCaseFactory {
  private final a_2<ErrorReporter> repositoryProvider;

  public SwimlaneUseCaseFactory(a_2<ErrorReporter> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public OffersChannel get(m0_2 scope) {
    return newInstance(repositoryProvider.get(), scope);
  }

  public static SwimlaneUseCaseFactory create(a_2<ErrorReporter> repositoryProvider) {
    return new SwimlaneUseCaseFactory(repositoryProvider);
  }

  public static OffersChannel newInstance(ErrorReporter repository, m0_2 scope) {
    return new OffersChannel(repository, scope);
  }
}
