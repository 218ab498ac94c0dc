package com.velrerex.android.web.v6.flutter;

public final class HsFlutterFragmentMembersInjector implements
    dagger.MembersInjector<HsFlutterFragment> {

  /**
   * Assigns the field directly, so it must run before the fragment reads flutterFacadeFactory.
   */
  public static void injectFlutterFacadeFactory(HsFlutterFragment instance,
      FlutterFacade.FlutterFacadeFactory flutterFacadeFactory) {
    instance.flutterFacadeFactory = flutterFacadeFactory;
  }
}
