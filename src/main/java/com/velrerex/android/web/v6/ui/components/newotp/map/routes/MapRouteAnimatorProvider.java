/*
 * Adapts a MapRouteAnimatorFactory to the MapRouteAnimator.Factory interface so it can be handed
 * out by a Dagger provider. The static create wraps one adapter in an InstanceFactory, so every
 * get returns that same instance. Each animator request goes, with its six arguments unchanged, to
 * the delegate's getAnimator.
 */
package com.velrerex.android.web.v6.ui.components.newotp.map.routes;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;
import dagger.internal.InstanceFactory;
import kotlin.Unit;
import android.content.Context;


import java.util.List;


import map.marker.LatLng2;

import app.maproute.MapRouteAnimatorFactory;

import map.api.GoogleMapWrapper;


public final class MapRouteAnimatorProvider implements MapRouteAnimator.Factory {
  private final MapRouteAnimatorFactory delegate;

  /**
   * Package-private, so code outside this package obtains instances only through the static
   * create.
   */
  MapRouteAnimatorProvider(MapRouteAnimatorFactory delegate) {
    this.delegate = delegate;
  }

  public static javax.inject.Provider<MapRouteAnimator.Factory> create(MapRouteAnimatorFactory delegate) {
    return InstanceFactory.create(new MapRouteAnimatorProvider(delegate));
  }

  @Override
  public MapRouteAnimator create(Context context, kotlin.jvm.functions.Function0<? extends GoogleMapWrapper> mapProvider, LifecycleOwner lifecycleOwner, Function1<? super Integer, Unit> callBack, kotlin.jvm.functions.Function0<Integer> cameraPadding, Function1<? super List<LatLng2>, ? extends List<LatLng2>> filter) {
    return delegate.getAnimator(context, mapProvider, lifecycleOwner, callBack, cameraPadding, filter);
  }
}
