/*
 * Dagger members injector that fills four fields of an HPlusManageFragment: a view-model factory,
 * an external navigator, a user provider and a subscription config. Each field has its own stored
 * Provider and public static setter. injectMembers reads every Provider in declaration order and
 * routes each value through its setter. Nothing is resolved when the injector is built, so each
 * Provider's get() runs only during injection, once per field per call.
 */
package header;

import com.velrerex.subscription.manage.HPlusManageFragment;

import app.bridge.HPlusUserProvider;
import app.factory4.ViewModelFactory;
import app.intents.ExternalNavigator;
import subscription.model.SubscriptionConfig;

public final class HPlusManageFragment_MembersInjector implements dagger.MembersInjector<HPlusManageFragment> {
    private final javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider;
    private final javax.inject.Provider<ExternalNavigator> hPlusNavigatorProvider;
    private final javax.inject.Provider<HPlusUserProvider> hPlusUserProviderProvider;
    private final javax.inject.Provider<SubscriptionConfig> subscriptionFwfHelperProvider;

    /**
     * The constructor and create take the Providers in the same order in which injectMembers uses
     * them.
     */
    public HPlusManageFragment_MembersInjector(javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<ExternalNavigator> hPlusNavigatorProvider, javax.inject.Provider<HPlusUserProvider> hPlusUserProviderProvider, javax.inject.Provider<SubscriptionConfig> subscriptionFwfHelperProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.hPlusNavigatorProvider = hPlusNavigatorProvider;
        this.hPlusUserProviderProvider = hPlusUserProviderProvider;
        this.subscriptionFwfHelperProvider = subscriptionFwfHelperProvider;
    }

    public static dagger.MembersInjector<HPlusManageFragment> create(javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<ExternalNavigator> hPlusNavigatorProvider, javax.inject.Provider<HPlusUserProvider> hPlusUserProviderProvider, javax.inject.Provider<SubscriptionConfig> subscriptionFwfHelperProvider) {
        return new HPlusManageFragment_MembersInjector(viewModelFactoryProvider, hPlusNavigatorProvider, hPlusUserProviderProvider, subscriptionFwfHelperProvider);
    }

    @Override
    public void injectMembers(HPlusManageFragment instance) {
        // Assignments run in sequence: a failing Provider leaves the fields after it unchanged,
        // and calling injectMembers again overwrites all four.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectHPlusNavigator(instance, hPlusNavigatorProvider.get());
        injectHPlusUserProvider(instance, hPlusUserProviderProvider.get());
        injectSubscriptionFwfHelper(instance, subscriptionFwfHelperProvider.get());
    }

    /**
     * Static setters like this one assign the value directly, so callers can set a field without
     * going through a Provider.
     */
    public static void injectViewModelFactory(
            HPlusManageFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectHPlusNavigator(
            HPlusManageFragment instance, ExternalNavigator hPlusNavigator) {
        instance.hPlusNavigator = hPlusNavigator;
    }

    public static void injectHPlusUserProvider(HPlusManageFragment instance, HPlusUserProvider hPlusUserProvider) {
        instance.hPlusUserProvider = hPlusUserProvider;
    }

    public static void injectSubscriptionFwfHelper(HPlusManageFragment instance, SubscriptionConfig subscriptionFwfHelper) {
        instance.subscriptionFwfHelper = subscriptionFwfHelper;
    }
}
