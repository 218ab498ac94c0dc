/*
 * Dagger members injector that assigns a ViewModelFactory into an already created
 * SubscriptionBenefitFragment. injectMembers pulls a value from the provider on each call and
 * delegates to the static injectViewModelFactory.
 */
package app.viewmodel2;

import dagger.MembersInjector;
import com.velrerex.subscription.benefits.SubscriptionBenefitFragment;

import app.factory4.ViewModelFactory;


public final class SubscriptionBenefitFragmentMembersInjector implements MembersInjector<SubscriptionBenefitFragment> {
    private final javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider;

    public SubscriptionBenefitFragmentMembersInjector(javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<SubscriptionBenefitFragment> create(javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new SubscriptionBenefitFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SubscriptionBenefitFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(SubscriptionBenefitFragment instance, ViewModelFactory viewModelFactory) {
        // Writes the field directly from another package, so viewModelFactory must stay public.
        // Until injection runs, the field holds the fragment's own initial value.
        instance.viewModelFactory = viewModelFactory;
    }
}
