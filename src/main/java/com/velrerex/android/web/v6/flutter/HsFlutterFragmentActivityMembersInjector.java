/*
 * Dagger members injector for HsFlutterFragmentActivity that fills two fields, a Gson instance and
 * a facade factory, each taken from its own Provider on every injectMembers call. The static
 * inject methods write the fields directly and can also be called on their own.
 */
package com.velrerex.android.web.v6.flutter;

import com.google.gson.Gson;

public final class HsFlutterFragmentActivityMembersInjector implements
    dagger.MembersInjector<HsFlutterFragmentActivity> {
  private final javax.inject.Provider<Gson> gsonProvider;
  private final javax.inject.Provider<FlutterFacade.FlutterFacadeFactory> facadeFactoryProvider;

  public HsFlutterFragmentActivityMembersInjector(javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<FlutterFacade.FlutterFacadeFactory> facadeFactoryProvider) {
    this.gsonProvider = gsonProvider;
    this.facadeFactoryProvider = facadeFactoryProvider;
  }

  public static dagger.MembersInjector<HsFlutterFragmentActivity> create(
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<FlutterFacade.FlutterFacadeFactory> facadeFactoryProvider) {
    return new HsFlutterFragmentActivityMembersInjector(gsonProvider, facadeFactoryProvider);
  }

  @Override
  public void injectMembers(HsFlutterFragmentActivity instance) {
    injectGson(instance, gsonProvider.get());
    injectFacadeFactory(instance, facadeFactoryProvider.get());
  }

  public static void injectGson(HsFlutterFragmentActivity instance, Gson gson) {
    // Plain field assignment: the field must be visible to this package, and whatever the provider
    // returned, null included, is stored as is.
    instance.gson = gson;
  }

  public static void injectFacadeFactory(HsFlutterFragmentActivity instance,
      FlutterFacade.FlutterFacadeFactory facadeFactory) {
    instance.flutterFacadeFactory = facadeFactory;
  }
}
