/*
 * Dagger members injector for HsFlutterActivity: injectMembers takes a facade factory from the
 * held Provider and writes it into the activity's flutterFacadeFactory field.
 */
package com.velrerex.android.web.v6.flutter;

public final class HsFlutterActivityMembersInjector implements dagger.MembersInjector<HsFlutterActivity> {
  private final javax.inject.Provider<FlutterFacade.FlutterFacadeFactory> facadeFactoryProvider;

  public HsFlutterActivityMembersInjector(javax.inject.Provider<FlutterFacade.FlutterFacadeFactory> facadeFactoryProvider) {
    this.facadeFactoryProvider = facadeFactoryProvider;
  }

  public static dagger.MembersInjector<HsFlutterActivity> create(javax.inject.Provider<FlutterFacade.FlutterFacadeFactory> facadeFactoryProvider) {
    return new HsFlutterActivityMembersInjector(facadeFactoryProvider);
  }

  @Override
  public void injectMembers(HsFlutterActivity instance) {
    // The provider is asked on every injection, so activities share one factory only if the
    // provider returns a shared instance, as the one from FlutterFacadeFactoryProvider.create
    // does.
    injectFacadeFactory(instance, facadeFactoryProvider.get());
  }

  public static void injectFacadeFactory(HsFlutterActivity instance,
      FlutterFacade.FlutterFacadeFactory facadeFactory) {
    // A direct field write, so the field must stay visible to this package; the static form lets a
    // caller inject an instance it already holds without building an injector.
    instance.flutterFacadeFactory = facadeFactory;
  }
}
