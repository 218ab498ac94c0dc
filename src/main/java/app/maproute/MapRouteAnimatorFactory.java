/*
 * Builds MapRouteAnimator instances by joining two injected dependencies, remote flags and a
 * marker view factory, with per-call arguments. Each getAnimator call asks both providers for a
 * value and passes everything, in the same order, to the static createAnimator, which calls the
 * MapRouteAnimator constructor. The static create method is an alternative to the constructor.
 */
package app.maproute;

import androidx.lifecycle.LifecycleOwner;
import javax.inject.Provider;
import android.content.Context;


import app.flags.RemoteFlags;
import app.di11.MarkerViewFactory;

import com.velrerex.android.web.v6.ui.components.newotp.map.routes.MapRouteAnimator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import map.api.GoogleMapWrapper;
import map.marker.LatLng2;


public final class MapRouteAnimatorFactory {

    /**
     * Supplies the RemoteFlags passed to each animator.
     */
    private final Provider<RemoteFlags> dataProvider;

    /**
     * Supplies the MarkerViewFactory.Factory passed to each animator.
     */
    private final Provider<MarkerViewFactory.Factory> listenerProvider;

    public MapRouteAnimatorFactory(Provider<RemoteFlags> provider, Provider<MarkerViewFactory.Factory> provider2) {
        this.dataProvider = provider;
        this.listenerProvider = provider2;
    }

    public static MapRouteAnimatorFactory create(Provider<RemoteFlags> provider, Provider<MarkerViewFactory.Factory> provider2) {
        return new MapRouteAnimatorFactory(provider, provider2);
    }

    public static MapRouteAnimator createAnimator(RemoteFlags remoteFlags, MarkerViewFactory.Factory factory, Context context, Function0<? extends GoogleMapWrapper> function0, LifecycleOwner lifecycleOwner, Function1<? super Integer, Unit> function1, Function0<Integer> function02, Function1<? super List<LatLng2>, ? extends List<LatLng2>> function12) {
        return new MapRouteAnimator(remoteFlags, factory, context, function0, lifecycleOwner, function1, function02, function12);
    }

    /**
     * The caller supplies the context, a function returning the map wrapper, the lifecycle owner,
     * an Integer callback, an Integer supplier and a transform of LatLng2 lists. Their meaning is
     * defined by MapRouteAnimator.
     */
    public MapRouteAnimator getAnimator(Context context, Function0<? extends GoogleMapWrapper> function0, LifecycleOwner lifecycleOwner, Function1<? super Integer, Unit> function1, Function0<Integer> function02, Function1<? super List<LatLng2>, ? extends List<LatLng2>> function12) {

        return createAnimator(this.dataProvider.get(), this.listenerProvider.get(), context, function0, lifecycleOwner, function1, function02, function12);
    }
}
