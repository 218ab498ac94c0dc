/*
 * Dagger members injector that fills a BasketListFragment's view-model factory and dialog launcher
 * fields from two providers. injectMembers takes one value from each provider per call and hands
 * it to the matching static setter. Each setter writes the fragment field directly, so those
 * fields cannot be private.
 */
package basket.inject;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import com.velrerex.basket.screen.components.basketlist.BasketListFragment;

import app.basket4.ModifyBasketDialogLauncher;


public final class BasketListFragmentInjector implements MembersInjector<BasketListFragment> {
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;
    private final javax.inject.Provider<ModifyBasketDialogLauncher> modifyBasketDialogLauncherProvider;

    public BasketListFragmentInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, javax.inject.Provider<ModifyBasketDialogLauncher> modifyBasketDialogLauncherProvider) {
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.modifyBasketDialogLauncherProvider = modifyBasketDialogLauncherProvider;
    }

    /**
     * Static factory equivalent to the constructor; the providers are stored, not resolved, until
     * injectMembers runs.
     */
    public static MembersInjector<BasketListFragment> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, javax.inject.Provider<ModifyBasketDialogLauncher> modifyBasketDialogLauncherProvider) {
        return new BasketListFragmentInjector(viewModelProviderFactoryProvider, modifyBasketDialogLauncherProvider);
    }

    @Override
    public void injectMembers(BasketListFragment instance) {
        // The factory is injected before the launcher; whether get() yields a new or shared
        // instance depends on the provider.
        injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
        injectModifyBasketViewHelper(instance, modifyBasketDialogLauncherProvider.get());
    }

    public static void injectViewModelFactory(BasketListFragment basketListFragment, ViewModelProvider.Factory viewModelProviderFactory) {
        basketListFragment.viewModelFactory = viewModelProviderFactory;
    }

    public static void injectModifyBasketViewHelper(BasketListFragment basketListFragment, ModifyBasketDialogLauncher modifyBasketDialogLauncher) {
        basketListFragment.modifyBasketViewHelper = modifyBasketDialogLauncher;
    }
}
