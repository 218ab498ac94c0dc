/*
 * Dagger members injector that fills four fields of MapTrackingActivity: a marker view factory, a
 * chat session API, a map route animator factory and the view-model factory. It stores one
 * provider per field. On every call, injectMembers requests a value from each provider and passes
 * it to a static setter that writes the field directly. The setters are public, so a single field
 * can be set without going through the providers.
 */
package di.tracking;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import app.di11.MarkerViewFactory;
import chat.ChatSessionApi;
import com.velrerex.android.web.v6.screens.maptracking.view.MapTrackingActivity;
import com.velrerex.android.web.v6.ui.components.newotp.map.routes.MapRouteAnimator;


public final class MapTrackingMembersInjector implements MembersInjector<MapTrackingActivity> {
  private final javax.inject.Provider<MarkerViewFactory.Factory> pinBitmapFactoryFactoryProvider;
  private final javax.inject.Provider<ChatSessionApi> chatKitProvider;
  private final javax.inject.Provider<MapRouteAnimator.Factory> mapRouteAnimatorFactoryProvider;
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved at construction time.
   */
  public MapTrackingMembersInjector(javax.inject.Provider<MarkerViewFactory.Factory> pinBitmapFactoryFactoryProvider, javax.inject.Provider<ChatSessionApi> chatKitProvider, javax.inject.Provider<MapRouteAnimator.Factory> mapRouteAnimatorFactoryProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.pinBitmapFactoryFactoryProvider = pinBitmapFactoryFactoryProvider;
    this.chatKitProvider = chatKitProvider;
    this.mapRouteAnimatorFactoryProvider = mapRouteAnimatorFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as the constructor, with arguments in the same order.
   */
  public static MembersInjector<MapTrackingActivity> create(javax.inject.Provider<MarkerViewFactory.Factory> pinBitmapFactoryFactoryProvider, javax.inject.Provider<ChatSessionApi> chatKitProvider, javax.inject.Provider<MapRouteAnimator.Factory> mapRouteAnimatorFactoryProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MapTrackingMembersInjector(pinBitmapFactoryFactoryProvider, chatKitProvider, mapRouteAnimatorFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MapTrackingActivity instance) {
    // Assignment order is fixed; if a provider throws, the remaining fields are left as they were.
    injectPinBitmapFactoryFactory(instance, pinBitmapFactoryFactoryProvider.get());
    injectChatKit(instance, chatKitProvider.get());
    injectMapRouteAnimatorFactory(instance, mapRouteAnimatorFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each setter writes one field with no null check, so the activity's fields must be visible from
   * this package.
   */
  public static void injectPinBitmapFactoryFactory(MapTrackingActivity instance,
      MarkerViewFactory.Factory pinBitmapFactoryFactory) {
    instance.pinBitmapFactoryFactory = pinBitmapFactoryFactory;
  }

  public static void injectChatKit(MapTrackingActivity instance, ChatSessionApi chatKit) {
    instance.chatKit = chatKit;
  }

  public static void injectMapRouteAnimatorFactory(MapTrackingActivity instance,
      MapRouteAnimator.Factory mapRouteAnimatorFactory) {
    instance.mapRouteAnimatorFactory = mapRouteAnimatorFactory;
  }

  public static void injectViewModelFactory(MapTrackingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
