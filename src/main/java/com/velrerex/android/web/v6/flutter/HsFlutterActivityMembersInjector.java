package com.velrerex.android.web.v6.flutter;

public final class HsFlutterActivityMembersInjector implements o41.b_2<HsFlutterActivity> {

  /**
   * Assigns the field directly, so it must run before the activity reads flutterFacadeFactory.
   */
  public static void injectFacadeFactory(HsFlutterActivity instance,
      FlutterFacade.FlutterFacadeFactory facadeFactory) {
    instance.flutterFacadeFactory = facadeFactory;
  }
}
