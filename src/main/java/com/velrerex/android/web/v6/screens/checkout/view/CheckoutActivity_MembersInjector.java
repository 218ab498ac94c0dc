/*
 * Injects seventeen dependencies into the fields of a CheckoutActivity. The constructor, or the
 * static create factory, stores one javax.inject.Provider per field. injectMembers calls get() on
 * each provider in declaration order and hands each result to a matching public static setter. The
 * setters write straight to the activity's fields, so those fields must not be private and must be
 * reachable from this package. Nothing is resolved until injectMembers runs, so building the
 * injector creates no dependency.
 */
package com.velrerex.android.web.v6.screens.checkout.view;

import address.SelectedAddressComponent;

import androidx.lifecycle.ViewModelProvider;

import app.basket5.DeliveryStore;

import checkout.view.CheckoutView;

import com.velrerex.android.web.v6.screens.paymentoptions.helper.PaymentOptionHelper;
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory;
import com.velrerex.android.web.v6.screens.subscription.checkout.CheckoutBannerInserter;

import flutter.bridge.DynamicLayoutInflater;
import app.flags.RemoteFlags;
import app.joker.JokerFeatureFlag;
import app.factory2.OrderItemUiModelMapper;
import orderpayment.OrderPaymentNavigator;
import app.performance.PerformanceTracker;
import app.payment.stcpay.StcPayLauncher;
import app.performance2.PerformanceTraceManager;
import tracking.ShopEventTracker;
import app.config5.AppUtils;

public final class CheckoutActivity_MembersInjector implements dagger.MembersInjector<CheckoutActivity> {
    /**
     * Each provider is read only inside injectMembers, once per injection, and never replaced
     * after construction.
     */
    private final javax.inject.Provider<DeliveryStore> deliveryStoreProvider;
    private final javax.inject.Provider<StcPayLauncher> checkoutFlowControllerProvider;
    private final javax.inject.Provider<CheckoutView> checkoutControllerProvider;
    private final javax.inject.Provider<DynamicLayoutInflater> dynamicLayoutHelperProvider;
    private final javax.inject.Provider<RemoteFlags> featureFlagsProvider;
    private final javax.inject.Provider<JokerFeatureFlag> resourceProviderProvider;
    private final javax.inject.Provider<OrderPaymentNavigator> orderPlacementHandlerProvider;
    private final javax.inject.Provider<MenuNavigationFactory> preorderHelperProvider;
    private final javax.inject.Provider<ShopEventTracker> paymentDetailsProvider;
    private final javax.inject.Provider<OrderItemUiModelMapper> cartItemListenerProvider;
    private final javax.inject.Provider<PaymentOptionHelper> paymentOptionHelperProvider;
    private final javax.inject.Provider<PerformanceTracker> lifecycleHelperProvider;
    private final javax.inject.Provider<PerformanceTraceManager> pageTrackerProvider;
    private final javax.inject.Provider<SelectedAddressComponent> helperProvider;
    private final javax.inject.Provider<CheckoutBannerInserter> subscriptionCheckoutHelperProvider;
    private final javax.inject.Provider<AppUtils> connectivityCheckerProvider;
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Providers are stored without calling get(). A null provider is accepted here and fails with
     * NullPointerException only when injectMembers reaches it.
     */
    public CheckoutActivity_MembersInjector(javax.inject.Provider<DeliveryStore> deliveryStoreProvider, javax.inject.Provider<StcPayLauncher> checkoutFlowControllerProvider, javax.inject.Provider<CheckoutView> checkoutControllerProvider, javax.inject.Provider<DynamicLayoutInflater> dynamicLayoutHelperProvider, javax.inject.Provider<RemoteFlags> featureFlagsProvider, javax.inject.Provider<JokerFeatureFlag> resourceProviderProvider, javax.inject.Provider<OrderPaymentNavigator> orderPlacementHandlerProvider, javax.inject.Provider<MenuNavigationFactory> preorderHelperProvider, javax.inject.Provider<ShopEventTracker> paymentDetailsProvider, javax.inject.Provider<OrderItemUiModelMapper> cartItemListenerProvider, javax.inject.Provider<PaymentOptionHelper> paymentOptionHelperProvider, javax.inject.Provider<PerformanceTracker> lifecycleHelperProvider, javax.inject.Provider<PerformanceTraceManager> pageTrackerProvider, javax.inject.Provider<SelectedAddressComponent> helperProvider, javax.inject.Provider<CheckoutBannerInserter> subscriptionCheckoutHelperProvider, javax.inject.Provider<AppUtils> connectivityCheckerProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.deliveryStoreProvider = deliveryStoreProvider;
        this.checkoutFlowControllerProvider = checkoutFlowControllerProvider;
        this.checkoutControllerProvider = checkoutControllerProvider;
        this.dynamicLayoutHelperProvider = dynamicLayoutHelperProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.orderPlacementHandlerProvider = orderPlacementHandlerProvider;
        this.preorderHelperProvider = preorderHelperProvider;
        this.paymentDetailsProvider = paymentDetailsProvider;
        this.cartItemListenerProvider = cartItemListenerProvider;
        this.paymentOptionHelperProvider = paymentOptionHelperProvider;
        this.lifecycleHelperProvider = lifecycleHelperProvider;
        this.pageTrackerProvider = pageTrackerProvider;
        this.helperProvider = helperProvider;
        this.subscriptionCheckoutHelperProvider = subscriptionCheckoutHelperProvider;
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Takes the same arguments in the same order as the constructor. Every parameter has a
     * distinct type, so a misordered argument fails to compile rather than injecting the wrong
     * object.
     */
    public static dagger.MembersInjector<CheckoutActivity> create(javax.inject.Provider<DeliveryStore> deliveryStoreProvider, javax.inject.Provider<StcPayLauncher> checkoutFlowControllerProvider, javax.inject.Provider<CheckoutView> checkoutControllerProvider, javax.inject.Provider<DynamicLayoutInflater> dynamicLayoutHelperProvider, javax.inject.Provider<RemoteFlags> featureFlagsProvider, javax.inject.Provider<JokerFeatureFlag> resourceProviderProvider, javax.inject.Provider<OrderPaymentNavigator> orderPlacementHandlerProvider, javax.inject.Provider<MenuNavigationFactory> preorderHelperProvider, javax.inject.Provider<ShopEventTracker> paymentDetailsProvider, javax.inject.Provider<OrderItemUiModelMapper> cartItemListenerProvider, javax.inject.Provider<PaymentOptionHelper> paymentOptionHelperProvider, javax.inject.Provider<PerformanceTracker> lifecycleHelperProvider, javax.inject.Provider<PerformanceTraceManager> pageTrackerProvider, javax.inject.Provider<SelectedAddressComponent> helperProvider, javax.inject.Provider<CheckoutBannerInserter> subscriptionCheckoutHelperProvider, javax.inject.Provider<AppUtils> connectivityCheckerProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CheckoutActivity_MembersInjector(deliveryStoreProvider, checkoutFlowControllerProvider, checkoutControllerProvider, dynamicLayoutHelperProvider, featureFlagsProvider, resourceProviderProvider, orderPlacementHandlerProvider, preorderHelperProvider, paymentDetailsProvider, cartItemListenerProvider, paymentOptionHelperProvider, lifecycleHelperProvider, pageTrackerProvider, helperProvider, subscriptionCheckoutHelperProvider, connectivityCheckerProvider, viewModelFactoryProvider);
    }

    /**
     * Can run more than once on the same activity; each run resolves every provider again and
     * overwrites all seventeen fields.
     */
    @Override
    public void injectMembers(CheckoutActivity instance) {
        // This order fixes the order in which providers are resolved. If one get() throws, the
        // fields set before it keep their new values and the later ones are left as they were.
        injectExtraPresenter(instance, deliveryStoreProvider.get());
        injectCheckoutFlowController(instance, checkoutFlowControllerProvider.get());
        injectCheckoutController(instance, checkoutControllerProvider.get());
        injectDynamicLayoutHelper(instance, dynamicLayoutHelperProvider.get());
        injectFeatureFlags(instance, featureFlagsProvider.get());
        injectResourceProvider(instance, resourceProviderProvider.get());
        injectOrderPlacementHandler(instance, orderPlacementHandlerProvider.get());
        injectPreorderHelper(instance, preorderHelperProvider.get());
        injectPaymentDetails(instance, paymentDetailsProvider.get());
        injectCartItemListener(instance, cartItemListenerProvider.get());
        injectPaymentOptionHelper(instance, paymentOptionHelperProvider.get());
        injectLifecycleHelper(instance, lifecycleHelperProvider.get());
        injectPageTracker(instance, pageTrackerProvider.get());
        injectHelper(instance, helperProvider.get());
        injectSubscriptionCheckoutHelper(instance, subscriptionCheckoutHelperProvider.get());
        injectConnectivityChecker(instance, connectivityCheckerProvider.get());
        // viewModelFactory is set last. None of these calls reads a field it or an earlier call
        // has set, so the order matters only for the side effects of get().
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Being public and static, this setter can fill a single field without a MembersInjector
     * instance. The value replaces any earlier one, and null is stored as given.
     */
    public static void injectExtraPresenter(CheckoutActivity instance, DeliveryStore deliveryStore) {
        instance.extraPresenter = deliveryStore;
    }

    /**
     * Second in injectMembers' order; the StcPayLauncher lands in checkoutFlowController.
     */
    public static void injectCheckoutFlowController(CheckoutActivity instance,
                               StcPayLauncher checkoutFlowController) {
        instance.checkoutFlowController = checkoutFlowController;
    }

    public static void injectCheckoutController(CheckoutActivity instance,
                               CheckoutView checkoutController) {
        instance.checkoutController = checkoutController;
    }

    public static void injectDynamicLayoutHelper(CheckoutActivity instance,
                               DynamicLayoutInflater dynamicLayoutHelper) {
        instance.dynamicLayoutHelper = dynamicLayoutHelper;
    }

    /**
     * The RemoteFlags value is set fifth, so any provider resolved earlier cannot have observed it
     * through the activity.
     */
    public static void injectFeatureFlags(CheckoutActivity instance,
                               RemoteFlags featureFlags) {
        instance.featureFlags = featureFlags;
    }

    public static void injectResourceProvider(CheckoutActivity instance,
                               JokerFeatureFlag resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    public static void injectOrderPlacementHandler(CheckoutActivity instance,
                               OrderPaymentNavigator orderPlacementHandler) {
        instance.orderPlacementHandler = orderPlacementHandler;
    }


    public static void injectPreorderHelper(CheckoutActivity instance,
                               MenuNavigationFactory preorderHelper) {
        instance.preorderHelper = preorderHelper;
    }

    /**
     * The ShopEventTracker lands in paymentDetails; ninth in injectMembers' order.
     */
    public static void injectPaymentDetails(CheckoutActivity instance,
                               ShopEventTracker paymentDetails) {
        instance.paymentDetails = paymentDetails;
    }

    public static void injectCartItemListener(CheckoutActivity instance,
                                OrderItemUiModelMapper cartItemListener) {
        instance.cartItemListener = cartItemListener;
    }

    public static void injectPaymentOptionHelper(CheckoutActivity instance,
                                                 PaymentOptionHelper paymentOptionHelper) {
        instance.paymentOptionHelper = paymentOptionHelper;
    }

    public static void injectLifecycleHelper(CheckoutActivity instance,
                               PerformanceTracker lifecycleHelper) {
        instance.lifecycleHelper = lifecycleHelper;
    }

    public static void injectPageTracker(CheckoutActivity instance,
                               PerformanceTraceManager pageTracker) {
        instance.pageTracker = pageTracker;
    }

    /**
     * The SelectedAddressComponent lands in the field named helper; fourteenth in injectMembers'
     * order.
     */
    public static void injectHelper(CheckoutActivity instance,
                               SelectedAddressComponent helper) {
        instance.helper = helper;
    }

    public static void injectSubscriptionCheckoutHelper(CheckoutActivity instance,
                               CheckoutBannerInserter subscriptionCheckoutHelper) {
        instance.subscriptionCheckoutHelper = subscriptionCheckoutHelper;
    }

    public static void injectConnectivityChecker(CheckoutActivity instance,
                               AppUtils connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }

    /**
     * Like every setter here, this assigns directly without checks, so calling it later replaces
     * the injected factory for all code that reads the field afterwards.
     */
    public static void injectViewModelFactory(CheckoutActivity instance,
                               ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
