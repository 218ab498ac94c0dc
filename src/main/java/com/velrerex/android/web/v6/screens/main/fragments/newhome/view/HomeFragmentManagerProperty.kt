package com.velrerex.android.web.v6.screens.main.fragments.newhome.view

import app.home2.HomeFragmentNavigator as HomeFragmentManager
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound, mutable property reference to HomeFragment.homeFragmentManager. get and set cast the
 * receiver to HomeFragment and read or write the property directly, so a wrong receiver or a value
 * that is not a HomeFragmentNavigator throws ClassCastException.
 */
internal class HomeFragmentManagerProperty(receiver: Any?) :
  MutablePropertyReference0Impl(
    receiver,
    HomeFragment::class.java,
    "homeFragmentManager",
    "getHomeFragmentManager()Lapp/home2/HomeFragmentNavigator;",
    0
  ) {
  override fun get(): Any? {
    return (receiver as HomeFragment).homeFragmentManager
  }

  override fun set(value: Any?) {
    (receiver as HomeFragment).homeFragmentManager = value as HomeFragmentManager
  }
}
