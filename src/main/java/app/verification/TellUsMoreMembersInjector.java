/*
 * Dagger members injector for TellUsMoreFragment that, on each injectMembers call, gets a
 * view-model factory from the stored provider and assigns it to the fragment's field through the
 * static setter.
 */
package app.verification;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import com.velrerex.android.web.v6.screens.login.v2.fragment.TellUsMoreFragment;


public final class TellUsMoreMembersInjector implements MembersInjector<TellUsMoreFragment> {
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public TellUsMoreMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<TellUsMoreFragment> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new TellUsMoreMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(TellUsMoreFragment instance) {
        // No value is cached between calls; every injected fragment triggers one provider get.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Callable directly to set the field without a provider; the argument is stored as given.
     */
    public static void injectViewModelFactory(TellUsMoreFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
