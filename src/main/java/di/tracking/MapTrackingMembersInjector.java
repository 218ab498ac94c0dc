package di.tracking;

import androidx.lifecycle.ViewModelProvider;

import app.di11.MarkerViewFactory;
import chat.ChatSessionApi;
import com.velrerex.android.web.v6.screens.maptracking.view.MapTrackingActivity;
import com.velrerex.android.web.v6.ui.components.newotp.map.routes.MapRouteAnimator;

import o41.b_2;

/**
 * The activity is in another package, so every field set here must stay public.
 */
public final class MapTrackingMembersInjector implements b_2<MapTrackingActivity> {
  /**
   * The method name differs from the field it sets: this one sets pinBitmapFactoryFactory.
   */
  public static void injectTrackingPresenter(MapTrackingActivity instance,
      MarkerViewFactory.Factory pinBitmapFactoryFactory) {
    instance.pinBitmapFactoryFactory = pinBitmapFactoryFactory;
  }

  /**
   * This one sets chatKit, despite the method name.
   */
  public static void injectNavigator(MapTrackingActivity instance, ChatSessionApi chatKit) {
    instance.chatKit = chatKit;
  }

  public static void injectRouteAnimator(MapTrackingActivity instance,
      MapRouteAnimator.Factory mapRouteAnimatorFactory) {
    instance.mapRouteAnimatorFactory = mapRouteAnimatorFactory;
  }

  public static void injectViewModelFactory(MapTrackingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
