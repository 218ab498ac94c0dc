package app.checkout.injection;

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

import o41.b_2;

/**
 * Static setters that copy each dependency into a field of CheckoutFlutterActivity. That activity
 * is in another package, so every target field must stay public or these assignments stop
 * compiling.
 */
public final class CheckoutActivityMembersInjector implements b_2<CheckoutFlutterActivity> {

    /**
     * No setter checks for null. A null argument is stored as is, and calling a setter again
     * replaces the earlier value.
     */
    public static void injectStcPayLauncher(CheckoutFlutterActivity checkoutFlutterActivity, StcPayLauncher stcPayLauncher) {
        checkoutFlutterActivity.stcPayLauncher = stcPayLauncher;
    }

    /**
     * Each setter writes one field and reads nothing else, so the calls may run in any order.
     */
    public static void injectCampaignHelper(CheckoutFlutterActivity checkoutFlutterActivity, CheckoutBrazeCampaignHelper checkoutBrazeCampaignHelper) {
        checkoutFlutterActivity.campaignHelper = checkoutBrazeCampaignHelper;
    }

    public static void injectFlutterChannelBridge(CheckoutFlutterActivity checkoutFlutterActivity, FlutterChannelBridge flutterChannelBridge) {
        checkoutFlutterActivity.flutterChannelBridge = flutterChannelBridge;
    }

    public static void injectDynamicLayoutInflater(CheckoutFlutterActivity checkoutFlutterActivity, DynamicLayoutInflater dynamicLayoutInflater) {
        checkoutFlutterActivity.dynamicLayoutInflater = dynamicLayoutInflater;
    }

    public static void injectGeocoderAddressLookup(CheckoutFlutterActivity checkoutFlutterActivity, GeocoderAddressLookup geocoderAddressLookup) {
        checkoutFlutterActivity.geocoderAddressLookup = geocoderAddressLookup;
    }

    public static void injectOrderPaymentNavigator(CheckoutFlutterActivity checkoutFlutterActivity, OrderPaymentNavigator orderPaymentNavigator) {
        checkoutFlutterActivity.orderPaymentNavigator = orderPaymentNavigator;
    }

    public static void injectLocationChangeChecker(CheckoutFlutterActivity checkoutFlutterActivity, LocationChangeChecker locationChangeChecker) {
        checkoutFlutterActivity.locationChangeChecker = locationChangeChecker;
    }

    public static void injectPaymentOptionHelper(CheckoutFlutterActivity checkoutFlutterActivity, PaymentOptionHelper paymentOptionHelper) {
        checkoutFlutterActivity.paymentOptionHelper = paymentOptionHelper;
    }

    public static void injectReferralDialogHelper(CheckoutFlutterActivity checkoutFlutterActivity, ReferralDialogHelper referralDialogHelper) {
        checkoutFlutterActivity.referralDialogHelper = referralDialogHelper;
    }

    public static void injectSubscriptionCheckoutLauncher(CheckoutFlutterActivity checkoutFlutterActivity, SubscriptionCheckoutLauncher subscriptionCheckoutLauncher) {
        checkoutFlutterActivity.subscriptionCheckoutLauncher = subscriptionCheckoutLauncher;
    }

    public static void injectVendorProvider(CheckoutFlutterActivity checkoutFlutterActivity, VendorProvider vendorProvider) {
        checkoutFlutterActivity.vendorProvider = vendorProvider;
    }

    public static void injectViewModelFactory(CheckoutFlutterActivity checkoutFlutterActivity, ViewModelProvider.Factory viewModelProviderFactory) {
        checkoutFlutterActivity.viewModelFactory = viewModelProviderFactory;
    }

    public static void injectCouponPickerLauncher(CheckoutFlutterActivity checkoutFlutterActivity, CouponPickerLauncher couponPickerLauncher) {
        checkoutFlutterActivity.couponPickerLauncher = couponPickerLauncher;
    }

}
