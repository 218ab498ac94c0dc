/*
 * Fills thirteen fields of CheckoutFlutterActivity from Dagger providers. The injector holds one
 * javax.inject.Provider per dependency, captured at construction. Each injectMembers call pulls
 * one instance from every provider and hands it to a matching public static setter, which writes
 * it straight into a field of the activity. The static setters do nothing but assign, so they can
 * also be called on their own to set a single field. Several setters store a value under a field
 * name that differs from its type name, so the setter, not the type, tells which field holds what.
 */
package app.checkout.injection;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import app.contentcards.checkout.CheckoutBrazeCampaignHelper;
import app.payment.stcpay.StcPayLauncher;
import app.subscription2.SubscriptionCheckoutLauncher;
import app.referral2.ReferralDialogHelper;
import garvevo.geo.GeocoderAddressLookup;
import flutter.bridge.CouponPickerLauncher;
import flutter.bridge.DynamicLayoutInflater;
import flutter.bridge.FlutterChannelBridge;
import location.support.LocationChangeChecker;
import orderpayment.OrderPaymentNavigator;
import vendor4.VendorProvider;

import com.velrerex.android.web.v6.screens.checkout.view.CheckoutFlutterActivity;
import com.velrerex.android.web.v6.screens.paymentoptions.helper.PaymentOptionHelper;


/**
 * The providers are final and never replaced, so one injector can serve any number of activity
 * instances. Whether two injections receive the same object depends on each provider's binding,
 * not on this class.
 */
public final class CheckoutActivityMembersInjector implements MembersInjector<CheckoutFlutterActivity> {
    /**
     * One provider per injected field. None is null-checked here, so a null provider only surfaces
     * as a NullPointerException when injectMembers calls get() on it.
     */
    private final javax.inject.Provider<StcPayLauncher> stcPayLauncherProvider;
    private final javax.inject.Provider<CheckoutBrazeCampaignHelper> checkoutBrazeCampaignHelperProvider;
    private final javax.inject.Provider<FlutterChannelBridge> flutterChannelBridgeProvider;
    private final javax.inject.Provider<DynamicLayoutInflater> dynamicLayoutInflaterProvider;
    private final javax.inject.Provider<GeocoderAddressLookup> geocoderAddressLookupProvider;
    private final javax.inject.Provider<OrderPaymentNavigator> orderPaymentNavigatorProvider;
    private final javax.inject.Provider<LocationChangeChecker> locationChangeCheckerProvider;
    private final javax.inject.Provider<PaymentOptionHelper> paymentOptionHelperProvider;
    private final javax.inject.Provider<ReferralDialogHelper> referralDialogHelperProvider;
    private final javax.inject.Provider<SubscriptionCheckoutLauncher> subscriptionCheckoutLauncherProvider;
    private final javax.inject.Provider<VendorProvider> vendorProviderProvider;
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;
    private final javax.inject.Provider<CouponPickerLauncher> couponPickerLauncherProvider;

    /**
     * Only stores the providers; nothing is resolved yet, so building the injector never creates a
     * dependency.
     */
    public CheckoutActivityMembersInjector(javax.inject.Provider<StcPayLauncher> stcPayLauncherProvider, javax.inject.Provider<CheckoutBrazeCampaignHelper> checkoutBrazeCampaignHelperProvider, javax.inject.Provider<FlutterChannelBridge> flutterChannelBridgeProvider, javax.inject.Provider<DynamicLayoutInflater> dynamicLayoutInflaterProvider, javax.inject.Provider<GeocoderAddressLookup> geocoderAddressLookupProvider, javax.inject.Provider<OrderPaymentNavigator> orderPaymentNavigatorProvider, javax.inject.Provider<LocationChangeChecker> locationChangeCheckerProvider, javax.inject.Provider<PaymentOptionHelper> paymentOptionHelperProvider, javax.inject.Provider<ReferralDialogHelper> referralDialogHelperProvider, javax.inject.Provider<SubscriptionCheckoutLauncher> subscriptionCheckoutLauncherProvider, javax.inject.Provider<VendorProvider> vendorProviderProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, javax.inject.Provider<CouponPickerLauncher> couponPickerLauncherProvider) {
        this.stcPayLauncherProvider = stcPayLauncherProvider;
        this.checkoutBrazeCampaignHelperProvider = checkoutBrazeCampaignHelperProvider;
        this.flutterChannelBridgeProvider = flutterChannelBridgeProvider;
        this.dynamicLayoutInflaterProvider = dynamicLayoutInflaterProvider;
        this.geocoderAddressLookupProvider = geocoderAddressLookupProvider;
        this.orderPaymentNavigatorProvider = orderPaymentNavigatorProvider;
        this.locationChangeCheckerProvider = locationChangeCheckerProvider;
        this.paymentOptionHelperProvider = paymentOptionHelperProvider;
        this.referralDialogHelperProvider = referralDialogHelperProvider;
        this.subscriptionCheckoutLauncherProvider = subscriptionCheckoutLauncherProvider;
        this.vendorProviderProvider = vendorProviderProvider;
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.couponPickerLauncherProvider = couponPickerLauncherProvider;
    }

    /**
     * Static factory equivalent to the constructor, returning the instance typed as
     * MembersInjector so callers depend only on the interface.
     */
    public static MembersInjector<CheckoutFlutterActivity> create(javax.inject.Provider<StcPayLauncher> stcPayLauncherProvider, javax.inject.Provider<CheckoutBrazeCampaignHelper> checkoutBrazeCampaignHelperProvider, javax.inject.Provider<FlutterChannelBridge> flutterChannelBridgeProvider, javax.inject.Provider<DynamicLayoutInflater> dynamicLayoutInflaterProvider, javax.inject.Provider<GeocoderAddressLookup> geocoderAddressLookupProvider, javax.inject.Provider<OrderPaymentNavigator> orderPaymentNavigatorProvider, javax.inject.Provider<LocationChangeChecker> locationChangeCheckerProvider, javax.inject.Provider<PaymentOptionHelper> paymentOptionHelperProvider, javax.inject.Provider<ReferralDialogHelper> referralDialogHelperProvider, javax.inject.Provider<SubscriptionCheckoutLauncher> subscriptionCheckoutLauncherProvider, javax.inject.Provider<VendorProvider> vendorProviderProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, javax.inject.Provider<CouponPickerLauncher> couponPickerLauncherProvider) {
        return new CheckoutActivityMembersInjector(stcPayLauncherProvider, checkoutBrazeCampaignHelperProvider, flutterChannelBridgeProvider, dynamicLayoutInflaterProvider, geocoderAddressLookupProvider, orderPaymentNavigatorProvider, locationChangeCheckerProvider, paymentOptionHelperProvider, referralDialogHelperProvider, subscriptionCheckoutLauncherProvider, vendorProviderProvider, viewModelProviderFactoryProvider, couponPickerLauncherProvider);
    }

    @Override
    public void injectMembers(CheckoutFlutterActivity instance) {
        // Providers are read here rather than in the constructor, so each injection gets whatever
        // instance the binding yields at that moment.
        injectStcPayLauncher(instance, stcPayLauncherProvider.get());
        injectCampaignHelper(instance, checkoutBrazeCampaignHelperProvider.get());
        injectFlutterChannelBridge(instance, flutterChannelBridgeProvider.get());
        injectDynamicLayoutInflater(instance, dynamicLayoutInflaterProvider.get());
        injectGeocoderAddressLookup(instance, geocoderAddressLookupProvider.get());
        injectOrderPaymentNavigator(instance, orderPaymentNavigatorProvider.get());
        injectLocationChangeChecker(instance, locationChangeCheckerProvider.get());
        injectPaymentOptionHelper(instance, paymentOptionHelperProvider.get());
        injectReferralDialogHelper(instance, referralDialogHelperProvider.get());
        injectSubscriptionCheckoutLauncher(instance, subscriptionCheckoutLauncherProvider.get());
        injectVendorProvider(instance, vendorProviderProvider.get());
        injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
        // Last step: once it returns, every one of the thirteen fields has been assigned in this
        // call.
        injectCouponPickerLauncher(instance, couponPickerLauncherProvider.get());
    }

    /**
     * Stores the StcPayLauncher in the activity's changePhoneNumberHelper field, overwriting any
     * earlier value without checks; a null argument is stored as given.
     */
    public static void injectStcPayLauncher(CheckoutFlutterActivity checkoutFlutterActivity, StcPayLauncher stcPayLauncher) {
        checkoutFlutterActivity.changePhoneNumberHelper = stcPayLauncher;
    }

    public static void injectCampaignHelper(CheckoutFlutterActivity checkoutFlutterActivity, CheckoutBrazeCampaignHelper checkoutBrazeCampaignHelper) {
        checkoutFlutterActivity.checkoutBrazeCampaignHelper = checkoutBrazeCampaignHelper;
    }

    /**
     * The FlutterChannelBridge lands in checkoutFlutterController, so code reading that field
     * receives this bridge.
     */
    public static void injectFlutterChannelBridge(CheckoutFlutterActivity checkoutFlutterActivity, FlutterChannelBridge flutterChannelBridge) {
        checkoutFlutterActivity.checkoutFlutterController = flutterChannelBridge;
    }

    /**
     * The DynamicLayoutInflater is written into checkoutViewHelper.
     */
    public static void injectDynamicLayoutInflater(CheckoutFlutterActivity checkoutFlutterActivity, DynamicLayoutInflater dynamicLayoutInflater) {
        checkoutFlutterActivity.checkoutViewHelper = dynamicLayoutInflater;
    }

    /**
     * The GeocoderAddressLookup goes into getAddressByCoordinatesUseCase.
     */
    public static void injectGeocoderAddressLookup(CheckoutFlutterActivity checkoutFlutterActivity, GeocoderAddressLookup geocoderAddressLookup) {
        checkoutFlutterActivity.getAddressByCoordinatesUseCase = geocoderAddressLookup;
    }

    /**
     * The OrderPaymentNavigator goes into legacyPaymentStatusHelper.
     */
    public static void injectOrderPaymentNavigator(CheckoutFlutterActivity checkoutFlutterActivity, OrderPaymentNavigator orderPaymentNavigator) {
        checkoutFlutterActivity.legacyPaymentStatusHelper = orderPaymentNavigator;
    }

    /**
     * locationNotMatchedManager receives the LocationChangeChecker.
     */
    public static void injectLocationChangeChecker(CheckoutFlutterActivity checkoutFlutterActivity, LocationChangeChecker locationChangeChecker) {
        checkoutFlutterActivity.locationNotMatchedManager = locationChangeChecker;
    }

    public static void injectPaymentOptionHelper(CheckoutFlutterActivity checkoutFlutterActivity, PaymentOptionHelper paymentOptionHelper) {
        checkoutFlutterActivity.paymentOptionHelper = paymentOptionHelper;
    }

    /**
     * referralInputDialogViewHelper receives the ReferralDialogHelper.
     */
    public static void injectReferralDialogHelper(CheckoutFlutterActivity checkoutFlutterActivity, ReferralDialogHelper referralDialogHelper) {
        checkoutFlutterActivity.referralInputDialogViewHelper = referralDialogHelper;
    }

    /**
     * subscriptionCheckoutHelper receives the SubscriptionCheckoutLauncher.
     */
    public static void injectSubscriptionCheckoutLauncher(CheckoutFlutterActivity checkoutFlutterActivity, SubscriptionCheckoutLauncher subscriptionCheckoutLauncher) {
        checkoutFlutterActivity.subscriptionCheckoutHelper = subscriptionCheckoutLauncher;
    }

    /**
     * The VendorProvider is stored as vendorFlutterController.
     */
    public static void injectVendorProvider(CheckoutFlutterActivity checkoutFlutterActivity, VendorProvider vendorProvider) {
        checkoutFlutterActivity.vendorFlutterController = vendorProvider;
    }

    /**
     * viewModelFactory receives the ViewModelProvider.Factory exactly as the provider returned it.
     */
    public static void injectViewModelFactory(CheckoutFlutterActivity checkoutFlutterActivity, ViewModelProvider.Factory viewModelProviderFactory) {
        checkoutFlutterActivity.viewModelFactory = viewModelProviderFactory;
    }

    /**
     * vouchersCheckoutHelper receives the CouponPickerLauncher.
     */
    public static void injectCouponPickerLauncher(CheckoutFlutterActivity checkoutFlutterActivity, CouponPickerLauncher couponPickerLauncher) {
        checkoutFlutterActivity.vouchersCheckoutHelper = couponPickerLauncher;
    }

}
