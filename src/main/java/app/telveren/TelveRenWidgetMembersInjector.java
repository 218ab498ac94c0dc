package app.telveren;

import androidx.lifecycle.ViewModelProvider;

import com.velrerex.telveren.TelveRenWidgetFragment;

import o41.b_2;

/**
 * Injects the view model factory into {@link TelveRenWidgetFragment}.
 */
public final class TelveRenWidgetMembersInjector implements b_2<TelveRenWidgetFragment> {
  /**
   * Assigns the fragment's field directly. That field must stay public because the fragment is in
   * another package.
   */
  public static void injectViewModelFactory(TelveRenWidgetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
