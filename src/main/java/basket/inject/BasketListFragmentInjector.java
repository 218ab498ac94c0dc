package basket.inject;

import androidx.lifecycle.ViewModelProvider;

import com.velrerex.basket.screen.components.basketlist.BasketListFragment;

import app.basket4.ModifyBasketDialogLauncher;

import injectors.MembersInjector;

/**
 * Sets injected members directly on the fragment fields. Each setter assigns exactly one field.
 */
public final class BasketListFragmentInjector implements MembersInjector<BasketListFragment> {
    public static void injectViewModelFactory(BasketListFragment basketListFragment, ViewModelProvider.Factory viewModelProviderFactory) {
        basketListFragment.viewModelFactory = viewModelProviderFactory;
    }

    public static void injectModifyBasketViewHelper(BasketListFragment basketListFragment, ModifyBasketDialogLauncher modifyBasketDialogLauncher) {
        basketListFragment.modifyBasketViewHelper = modifyBasketDialogLauncher;
    }
}
