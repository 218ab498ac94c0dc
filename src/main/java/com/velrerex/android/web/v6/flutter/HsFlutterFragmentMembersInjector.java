/*
 * Dagger members injector for HsFlutterFragment: each injectMembers call takes one facade factory
 * from the held Provider and assigns it to the fragment's flutterFacadeFactory field, touching no
 * other member.
 */
package com.velrerex.android.web.v6.flutter;

public final class HsFlutterFragmentMembersInjector implements
    dagger.MembersInjector<HsFlutterFragment> {
  private final javax.inject.Provider<FlutterFacade.FlutterFacadeFactory> flutterFacadeFactoryProvider;

  public HsFlutterFragmentMembersInjector(
      javax.inject.Provider<FlutterFacade.FlutterFacadeFactory> flutterFacadeFactoryProvider) {
    this.flutterFacadeFactoryProvider = flutterFacadeFactoryProvider;
  }

  public static dagger.MembersInjector<HsFlutterFragment> create(
      javax.inject.Provider<FlutterFacade.FlutterFacadeFactory> flutterFacadeFactoryProvider) {
    return new HsFlutterFragmentMembersInjector(flutterFacadeFactoryProvider);
  }

  @Override
  public void injectMembers(HsFlutterFragment instance) {
    // get is called once per injection, so two fragments see the same factory only when the
    // provider returns a shared instance.
    injectFlutterFacadeFactory(instance, flutterFacadeFactoryProvider.get());
  }

  public static void injectFlutterFacadeFactory(HsFlutterFragment instance,
      FlutterFacade.FlutterFacadeFactory flutterFacadeFactory) {
    instance.flutterFacadeFactory = flutterFacadeFactory;
  }
}
