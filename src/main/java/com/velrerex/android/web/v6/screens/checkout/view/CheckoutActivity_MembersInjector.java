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

/**
 * Static setters that store each dependency directly into a CheckoutActivity field. Each field
 * receives the type of its parameter, whatever the field is called.
 */
public final class CheckoutActivity_MembersInjector implements o41.b_2<CheckoutActivity> {


    /**
     * Stores the value as given, including null. Nothing here validates it.
     */
    public static void injectExtraPresenter(CheckoutActivity instance, DeliveryStore deliveryStore) {
        instance.extraPresenter = deliveryStore;
    }

    /**
     * Direct assignment needs these fields to stay visible to this package. Making one private
     * breaks this class.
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
     * The activity must not read any of these fields before the injector has run, or it sees null.
     */
    public static void injectViewModelFactory(CheckoutActivity instance,
                               ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
