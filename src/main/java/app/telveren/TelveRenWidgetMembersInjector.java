/*
 * Fills the fragment's view model factory field after the fragment exists. injectMembers resolves
 * one ViewModelProvider.Factory from the stored provider and hands it to the static setter, which
 * writes the field directly. The provider is called again on every injectMembers call.
 */
package app.telveren;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import com.velrerex.telveren.TelveRenWidgetFragment;


/**
 * Injects the view model factory into {@link TelveRenWidgetFragment}.
 */
public final class TelveRenWidgetMembersInjector implements MembersInjector<TelveRenWidgetFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TelveRenWidgetMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TelveRenWidgetFragment> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TelveRenWidgetMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TelveRenWidgetFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TelveRenWidgetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any earlier value, and a null argument is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
