/*
 * Dagger members injector that sets the view-model factory field on a CountrySelectionActivity.
 * injectMembers asks the Provider for a value on each call and passes it to the static
 * injectViewModelFactory, which can also be called directly with a factory already in hand.
 */
package app.members;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import com.velrerex.android.web.v6.screens.login.v2.CountrySelectionActivity;


public final class CountrySelectionActivityMembersInjector implements MembersInjector<CountrySelectionActivity> {
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CountrySelectionActivityMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CountrySelectionActivity> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CountrySelectionActivityMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CountrySelectionActivity instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(CountrySelectionActivity instance, ViewModelProvider.Factory viewModelFactory) {
        // This is a direct field write from another package, so the activity's viewModelFactory
        // field has to be public.
        instance.viewModelFactory = viewModelFactory;
    }
}
