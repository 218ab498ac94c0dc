package com.velrerex.android.web.v6.flutter;

import com.google.gson.Gson;

public final class HsFlutterFragmentActivityMembersInjector implements
    dagger.MembersInjector<HsFlutterFragmentActivity> {

  /**
   * Both inject methods assign fields directly and must run before the activity uses them.
   */
  public static void injectGson(HsFlutterFragmentActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectFacadeFactory(HsFlutterFragmentActivity instance,
      FlutterFacade.FlutterFacadeFactory facadeFactory) {
    instance.flutterFacadeFactory = facadeFactory;
  }
}
