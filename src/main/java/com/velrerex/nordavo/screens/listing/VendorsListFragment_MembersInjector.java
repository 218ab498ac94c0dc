/*
 * Injects fifteen collaborators, each from its own provider, into a VendorsListFragment by direct
 * field assignment. The constructor or create stores the providers. injectMembers calls get on
 * each one in a fixed order and passes the result to a static method that assigns exactly one
 * field. Many target fields are named differently from the type they receive, so this class is the
 * record of which object ends up in which field. The static methods can also be called alone to
 * set a single field.
 */
package com.velrerex.nordavo.screens.listing;

import addresspicker.di.VendorListViewModel;

import androidx.lifecycle.ViewModelProvider;

import app.basket3.BasketDialogLauncher;

import app.cuisine.CuisineFilterViewModel;

import app.deeplink.di.ImpressionTracker;

import app.home2.HomeRedirectionHandler;

import app.joker.ui.JokerFragmentFactory;

import app.meals2.ZenviLiaProvider;

import app.performance.PerformanceTracker;

import app.performance2.PerformanceTraceManager;

import com.velrerex.nordavo.tracking.VendorsTracker;

import basketflags.BasketFwfHelper;

import featureflags.ImpressionTrackingFwfHelper;

import nordavo.di.VendorsCallback;

/**
 * The instance holds only final provider references and no per-fragment state, so one injector can
 * inject any number of fragments.
 */
public final class VendorsListFragment_MembersInjector implements dagger.MembersInjector<VendorsListFragment> {
    private final javax.inject.Provider<BasketDialogLauncher> basketDialogLauncherProvider;
    private final javax.inject.Provider<BasketFwfHelper> basketFwfHelperProvider;
    private final javax.inject.Provider<CuisineFilterViewModel.Factory> cuisineFilterViewModelFactoryProvider;
    private final javax.inject.Provider<VendorsTracker> vendorsTrackerProvider;
    private final javax.inject.Provider<PerformanceTracker> performanceTrackerProvider;
    private final javax.inject.Provider<HomeRedirectionHandler> homeRedirectionHandlerProvider;
    private final javax.inject.Provider<ImpressionTracker.Factory> factoryProvider;
    private final javax.inject.Provider<ImpressionTrackingFwfHelper> impressionTrackingFwfHelperProvider;
    private final javax.inject.Provider<JokerFragmentFactory> jokerFragmentFactoryProvider;
    private final javax.inject.Provider<ZenviLiaProvider> zenviLiaProviderProvider;
    private final javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider;
    /**
     * factoryProvider, factoryProvider11 and factoryProvider13 supply three different Factory
     * types. The numbers follow constructor parameter position, so read the type argument rather
     * than the name.
     */
    private final javax.inject.Provider<VendorListViewModel.Factory> factoryProvider11;
    private final javax.inject.Provider<VendorsCallback> vendorsCallbackProvider;
    private final javax.inject.Provider<VendorsListViewModel.Factory> factoryProvider13;
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

    /**
     * All fifteen type arguments differ, so the compiler rejects a call that passes providers out
     * of order. Adding a dependency means extending this list, the field list, create and
     * injectMembers together.
     */
    public VendorsListFragment_MembersInjector(javax.inject.Provider<BasketDialogLauncher> basketDialogLauncherProvider, javax.inject.Provider<BasketFwfHelper> basketFwfHelperProvider, javax.inject.Provider<CuisineFilterViewModel.Factory> cuisineFilterViewModelFactoryProvider, javax.inject.Provider<VendorsTracker> vendorsTrackerProvider, javax.inject.Provider<PerformanceTracker> performanceTrackerProvider, javax.inject.Provider<HomeRedirectionHandler> homeRedirectionHandlerProvider, javax.inject.Provider<ImpressionTracker.Factory> factoryProvider, javax.inject.Provider<ImpressionTrackingFwfHelper> impressionTrackingFwfHelperProvider, javax.inject.Provider<JokerFragmentFactory> jokerFragmentFactoryProvider, javax.inject.Provider<ZenviLiaProvider> zenviLiaProviderProvider, javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider, javax.inject.Provider<VendorListViewModel.Factory> factoryProvider11, javax.inject.Provider<VendorsCallback> vendorsCallbackProvider, javax.inject.Provider<VendorsListViewModel.Factory> factoryProvider13, javax.inject.Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
        this.basketDialogLauncherProvider = basketDialogLauncherProvider;
        this.basketFwfHelperProvider = basketFwfHelperProvider;
        this.cuisineFilterViewModelFactoryProvider = cuisineFilterViewModelFactoryProvider;
        this.vendorsTrackerProvider = vendorsTrackerProvider;
        this.performanceTrackerProvider = performanceTrackerProvider;
        this.homeRedirectionHandlerProvider = homeRedirectionHandlerProvider;
        this.factoryProvider = factoryProvider;
        this.impressionTrackingFwfHelperProvider = impressionTrackingFwfHelperProvider;
        this.jokerFragmentFactoryProvider = jokerFragmentFactoryProvider;
        this.zenviLiaProviderProvider = zenviLiaProviderProvider;
        this.performanceTraceManagerProvider = performanceTraceManagerProvider;
        this.factoryProvider11 = factoryProvider11;
        this.vendorsCallbackProvider = vendorsCallbackProvider;
        this.factoryProvider13 = factoryProvider13;
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    }

    /**
     * Returns the MembersInjector interface type, so callers depend only on injectMembers and not
     * on this class.
     */
    public static dagger.MembersInjector<VendorsListFragment> create(javax.inject.Provider<BasketDialogLauncher> basketDialogLauncherProvider, javax.inject.Provider<BasketFwfHelper> basketFwfHelperProvider, javax.inject.Provider<CuisineFilterViewModel.Factory> cuisineFilterViewModelFactoryProvider, javax.inject.Provider<VendorsTracker> vendorsTrackerProvider, javax.inject.Provider<PerformanceTracker> performanceTrackerProvider, javax.inject.Provider<HomeRedirectionHandler> homeRedirectionHandlerProvider, javax.inject.Provider<ImpressionTracker.Factory> factoryProvider, javax.inject.Provider<ImpressionTrackingFwfHelper> impressionTrackingFwfHelperProvider, javax.inject.Provider<JokerFragmentFactory> jokerFragmentFactoryProvider, javax.inject.Provider<ZenviLiaProvider> zenviLiaProviderProvider, javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider, javax.inject.Provider<VendorListViewModel.Factory> factoryProvider11, javax.inject.Provider<VendorsCallback> vendorsCallbackProvider, javax.inject.Provider<VendorsListViewModel.Factory> factoryProvider13, javax.inject.Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
        return new VendorsListFragment_MembersInjector(basketDialogLauncherProvider, basketFwfHelperProvider, cuisineFilterViewModelFactoryProvider, vendorsTrackerProvider, performanceTrackerProvider, homeRedirectionHandlerProvider, factoryProvider, impressionTrackingFwfHelperProvider, jokerFragmentFactoryProvider, zenviLiaProviderProvider, performanceTraceManagerProvider, factoryProvider11, vendorsCallbackProvider, factoryProvider13, viewModelProviderFactoryProvider);
    }

    @Override
    public void injectMembers(VendorsListFragment instance) {
        // Every provider is read on each injection, in the order below. An exception from one get
        // stops the run and leaves the remaining fields unchanged. viewModelFactory is assigned
        // last.
        injectBasketEntryPointInteractor(instance, basketDialogLauncherProvider.get());
        injectBasketFwfHelper(instance, basketFwfHelperProvider.get());
        injectCuisinesSheetViewModelFactory(instance, cuisineFilterViewModelFactoryProvider.get());
        injectEventTracker(instance, vendorsTrackerProvider.get());
        injectFirebasePerfMonManager(instance, performanceTrackerProvider.get());
        injectHomeNavigator(instance, homeRedirectionHandlerProvider.get());
        injectImpressionTrackerFactory(instance, factoryProvider.get());
        injectImpressionTrackingFwfHelper(instance, impressionTrackingFwfHelperProvider.get());
        injectJokerHelper(instance, jokerFragmentFactoryProvider.get());
        injectZenviLiaProvider(instance, zenviLiaProviderProvider.get());
        injectPerformanceTraceManager(instance, performanceTraceManagerProvider.get());
        injectSortFilterViewModelFactory(instance, factoryProvider11.get());
        injectSubscriptionTooltipsHelper(instance, vendorsCallbackProvider.get());
        injectVendorsListViewModelFactory(instance, factoryProvider13.get());
        injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    }

    /**
     * The field basketEntryPointInteractor holds the BasketDialogLauncher. The names do not match,
     * so search by type when tracing where it is used.
     */
    public static void injectBasketEntryPointInteractor(VendorsListFragment vendorsListFragment,
                                                        BasketDialogLauncher basketDialogLauncher) {

        vendorsListFragment.basketEntryPointInteractor = basketDialogLauncher;
    }

    public static void injectBasketFwfHelper(VendorsListFragment vendorsListFragment,
                                             BasketFwfHelper basketFwfHelper) {

        vendorsListFragment.basketFwfHelper = basketFwfHelper;
    }

    /**
     * cuisinesSheetViewModelFactory receives the CuisineFilterViewModel.Factory, stored as a
     * factory rather than as a view model.
     */
    public static void injectCuisinesSheetViewModelFactory(VendorsListFragment vendorsListFragment,
                                                           CuisineFilterViewModel.Factory cuisineFilterViewModelFactory) {

        vendorsListFragment.cuisinesSheetViewModelFactory = cuisineFilterViewModelFactory;
    }

    /**
     * This is the same VendorsTracker type that the branches, campaign and search injectors place
     * in their own eventTracker fields.
     */
    public static void injectEventTracker(VendorsListFragment vendorsListFragment,
                                          VendorsTracker vendorsTracker) {

        vendorsListFragment.eventTracker = vendorsTracker;
    }

    /**
     * firebasePerfMonManager receives a PerformanceTracker. The separate PerformanceTraceManager
     * goes to the performanceTraceManager field instead.
     */
    public static void injectFirebasePerfMonManager(VendorsListFragment vendorsListFragment,
                                                    PerformanceTracker performanceTracker) {

        vendorsListFragment.firebasePerfMonManager = performanceTracker;
    }

    /**
     * homeNavigator is assigned the HomeRedirectionHandler despite the differing names.
     */
    public static void injectHomeNavigator(VendorsListFragment vendorsListFragment,
                                           HomeRedirectionHandler homeRedirectionHandler) {

        vendorsListFragment.homeNavigator = homeRedirectionHandler;
    }

    /**
     * Only the ImpressionTracker.Factory is stored here; no tracker is created during injection.
     */
    public static void injectImpressionTrackerFactory(VendorsListFragment vendorsListFragment,
                                                      ImpressionTracker.Factory factory) {

        vendorsListFragment.impressionTrackerFactory = factory;
    }

    public static void injectImpressionTrackingFwfHelper(VendorsListFragment vendorsListFragment,
                                                         ImpressionTrackingFwfHelper impressionTrackingFwfHelper) {

        vendorsListFragment.impressionTrackingFwfHelper = impressionTrackingFwfHelper;
    }

    /**
     * jokerHelper receives a JokerFragmentFactory.
     */
    public static void injectJokerHelper(VendorsListFragment vendorsListFragment,
                                         JokerFragmentFactory jokerFragmentFactory) {

        vendorsListFragment.jokerHelper = jokerFragmentFactory;
    }

    /**
     * The provider field is called zenviLiaProviderProvider because it provides a
     * ZenviLiaProvider, while the fragment field keeps the single name.
     */
    public static void injectZenviLiaProvider(VendorsListFragment vendorsListFragment,
                                                   ZenviLiaProvider zenviLiaProvider) {

        vendorsListFragment.zenviLiaProvider = zenviLiaProvider;
    }

    public static void injectPerformanceTraceManager(VendorsListFragment vendorsListFragment,
                                                     PerformanceTraceManager performanceTraceManager) {

        vendorsListFragment.performanceTraceManager = performanceTraceManager;
    }

    /**
     * sortFilterViewModelFactory takes the VendorListViewModel.Factory from factoryProvider11.
     * That is a different type from the VendorsListViewModel.Factory that goes to
     * vendorsListViewModelFactory.
     */
    public static void injectSortFilterViewModelFactory(VendorsListFragment vendorsListFragment,
                                                        VendorListViewModel.Factory factory) {

        vendorsListFragment.sortFilterViewModelFactory = factory;
    }

    /**
     * subscriptionTooltipsHelper receives the VendorsCallback from vendorsCallbackProvider.
     */
    public static void injectSubscriptionTooltipsHelper(VendorsListFragment vendorsListFragment,
                                                        VendorsCallback vendorsCallback) {

        vendorsListFragment.subscriptionTooltipsHelper = vendorsCallback;
    }

    /**
     * VendorsListViewModelFactory_Impl_Factory.createProvider yields a provider of this Factory
     * type, so it is one implementation that can end up here.
     */
    public static void injectVendorsListViewModelFactory(VendorsListFragment vendorsListFragment,
                                                         VendorsListViewModel.Factory factory) {

        vendorsListFragment.vendorsListViewModelFactory = factory;
    }

    /**
     * viewModelFactory gets the ViewModelProvider.Factory, which is separate from the
     * screen-specific factories assigned above.
     */
    public static void injectViewModelFactory(VendorsListFragment vendorsListFragment,
                                              ViewModelProvider.Factory viewModelProviderFactory) {

        vendorsListFragment.viewModelFactory = viewModelProviderFactory;
    }
}
