/*
 * Adapts a WebFlutterFactory to the FlutterFacade.FlutterFacadeFactory interface and exposes it as
 * a javax.inject Provider, so each create call with a CoroutineScope is passed straight to the
 * wrapped factory's get.
 */
package com.velrerex.android.web.v6.flutter;


import dagger.internal.InstanceFactory;
import kotlinx.coroutines.CoroutineScope;
import app.flutter.bridge.WebFlutterFactory;

public final class FlutterFacadeFactoryProvider implements FlutterFacade.FlutterFacadeFactory {
  private final WebFlutterFactory facadeProvider;

  FlutterFacadeFactoryProvider(WebFlutterFactory webFlutterFactory) {
    this.facadeProvider = webFlutterFactory;
  }

  public static javax.inject.Provider<FlutterFacade.FlutterFacadeFactory> create(
      WebFlutterFactory webFlutterFactory) {
    // InstanceFactory hands back this one adapter on every get, so all injection sites share it.
    return InstanceFactory.create(new FlutterFacadeFactoryProvider((webFlutterFactory)));
  }

  @Override
  public FlutterFacade create(CoroutineScope coroutineScope) {
    return facadeProvider.get(coroutineScope);
  }
}
