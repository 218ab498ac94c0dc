package com.velrerex.android.web.v6.flutter;

import eb1.m0_2;

import app.flutter.bridge.WebFlutterFactory;

/**
 * Provides FlutterFacade factories by passing each coroutine scope to the wrapped
 * WebFlutterFactory.
 */
public final class FlutterFacadeFactoryProvider implements FlutterFacade.FlutterFacadeFactory {
  private final WebFlutterFactory facadeProvider;

  FlutterFacadeFactoryProvider(WebFlutterFactory webFlutterFactory) {
    this.facadeProvider = webFlutterFactory;
  }

  /**
   * The constructor is package-private, so code outside this package obtains instances through
   * create.
   */
  public static y71.a_2<FlutterFacade.FlutterFacadeFactory> create(
      WebFlutterFactory webFlutterFactory) {
    return r41.d_2.a(new FlutterFacadeFactoryProvider((webFlutterFactory)));
  }

  @Override
  public FlutterFacade createFacade(m0_2 coroutineScope) {
    // Each call asks the factory for a facade bound to the given scope.
    return facadeProvider.get(coroutineScope);
  }
}
