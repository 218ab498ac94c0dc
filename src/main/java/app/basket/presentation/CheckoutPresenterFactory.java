/*
 * Builds CheckoutPresenter instances as a Dagger Factory. The constructor, or create which
 * forwards to it, stores one Provider per dependency. get() asks every Provider for an instance
 * and hands the 25 results to newInstance, which calls the CheckoutPresenter constructor. Nothing
 * is cached, so each get() returns a new presenter. Three providers yield presenter or handler
 * types from this same package (TimeEstimationPresenter, PaymentDetailsPresenter,
 * CouponDiscountHandler), so each checkout presenter receives those parts as resolved at the
 * moment it is built.
 */
package app.basket.presentation;

import dagger.internal.Factory;
import javax.inject.Provider;
import address.SelectedAddressComponent;

import analytics.AnalyticsTracker;

import app.addmore.AddMoreItemUiModelFactory;
import app.analytics3.OrderDeliveryListener;
import app.basket5.DeliveryStore;
import app.checkout2.ExpeditionAnalytics;
import app.config5.AppUtils;
import app.fennerio.FenneRioTracker;
import app.ixsavia.IxsaviaPreferences;
import app.flags.FwfFlagsManager;
import app.flags.RemoteFlags;
import app.joker.JokerFeatureFlag;
import app.joker2.JokerOfferManager;
import app.order.coupon.OrderCouponGateway;
import app.payment6.PaymentApi;

import checkout.CheckoutAnalyticsHelper;

import errors.ErrorReporter;

import joker.JokerAttributesProvider;

import braze.BrazeEventTracker;

import preferences.AppPreference;


import reorder4.ReorderDelegate;

import tracking2.ShopOfferGtmTrackerHelper;


/**
 * Supplies a CheckoutPresenter from 25 providers; each get() resolves every provider again and
 * returns a new presenter.
 */
public final class CheckoutPresenterFactory implements Factory<CheckoutPresenter> {
    /**
     * The 25 provider fields are final, set once by the constructor and read only by get(). Their
     * order matches the CheckoutPresenter constructor's parameters.
     */
    private final Provider<PaymentApi> paymentApiProvider;

    private final Provider<OrderCouponGateway> orderCouponGatewayProvider;

    /**
     * PaymentDetailsPresenterFactory also asks for RemoteFlags. Whether both receive one shared
     * instance depends only on the providers passed in.
     */
    private final Provider<RemoteFlags> remoteFlagsProvider;

    private final Provider<AppPreference> appPreferenceProvider;

    private final Provider<ExpeditionAnalytics> expeditionAnalyticsProvider;

    private final Provider<ErrorReporter> errorReporterProvider;

    private final Provider<DeliveryStore> deliveryStoreProvider;

    private final Provider<OrderDeliveryListener> orderDeliveryListenerProvider;

    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private final Provider<AppUtils> appUtilsProvider;

    private final Provider<SelectedAddressComponent> selectedAddressComponentProvider;

    /**
     * TimeEstimationPresenterFactory supplies this same type, building a new TimeEstimationPresenter on each
     * get().
     */
    private final Provider<TimeEstimationPresenter> timeEstimationPresenterProvider;

    /**
     * PaymentDetailsPresenterFactory supplies this same type, building a new PaymentDetailsPresenter on each get().
     */
    private final Provider<PaymentDetailsPresenter> paymentDetailsPresenterProvider;

    /**
     * FwfFlagsManager, RemoteFlags and JokerFeatureFlag arrive through separate providers, which
     * this factory neither relates nor orders beyond its argument order.
     */
    private final Provider<FwfFlagsManager> fwfFlagsManagerProvider;

    /**
     * Supplies the nested JokerAttributesFactory type, not a JokerAttributesProvider, and the
     * presenter receives that factory.
     */
    private final Provider<JokerAttributesProvider.JokerAttributesFactory> jokerAttributesFactoryProvider;

    private final Provider<JokerOfferManager> jokerOfferManagerProvider;

    private final Provider<AddMoreItemUiModelFactory> addMoreItemUiModelFactoryProvider;

    private final Provider<ReorderDelegate> reorderDelegateProvider;

    private final Provider<FenneRioTracker> fenneRioTrackerProvider;

    private final Provider<ShopOfferGtmTrackerHelper> shopOfferGtmTrackerHelperProvider;

    private final Provider<CheckoutAnalyticsHelper> checkoutAnalyticsHelperProvider;

    private final Provider<IxsaviaPreferences> ixsaviaPreferencesProvider;

    /**
     * CouponDiscountHandlerFactory supplies this type and returns a new CouponDiscountHandler on every get().
     */
    private final Provider<CouponDiscountHandler> couponDiscountHandlerProvider;

    private final Provider<BrazeEventTracker> brazeEventTrackerProvider;

    private final Provider<JokerFeatureFlag> jokerFeatureFlagProvider;

    /**
     * All 25 parameter types differ, so a misordered argument here, in create or in newInstance
     * fails to compile instead of mixing dependencies.
     */
    public CheckoutPresenterFactory(Provider<PaymentApi> paymentApiProvider, Provider<OrderCouponGateway> orderCouponGatewayProvider, Provider<RemoteFlags> remoteFlagsProvider, Provider<AppPreference> appPreferenceProvider, Provider<ExpeditionAnalytics> expeditionAnalyticsProvider, Provider<ErrorReporter> errorReporterProvider, Provider<DeliveryStore> deliveryStoreProvider, Provider<OrderDeliveryListener> orderDeliveryListenerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AppUtils> appUtilsProvider, Provider<SelectedAddressComponent> selectedAddressComponentProvider, Provider<TimeEstimationPresenter> timeEstimationPresenterProvider, Provider<PaymentDetailsPresenter> paymentDetailsPresenterProvider, Provider<FwfFlagsManager> fwfFlagsManagerProvider, Provider<JokerAttributesProvider.JokerAttributesFactory> jokerAttributesFactoryProvider, Provider<JokerOfferManager> jokerOfferManagerProvider, Provider<AddMoreItemUiModelFactory> addMoreItemUiModelFactoryProvider, Provider<ReorderDelegate> reorderDelegateProvider, Provider<FenneRioTracker> fenneRioTrackerProvider, Provider<ShopOfferGtmTrackerHelper> shopOfferGtmTrackerHelperProvider, Provider<CheckoutAnalyticsHelper> checkoutAnalyticsHelperProvider, Provider<IxsaviaPreferences> ixsaviaPreferencesProvider, Provider<CouponDiscountHandler> couponDiscountHandlerProvider, Provider<BrazeEventTracker> brazeEventTrackerProvider, Provider<JokerFeatureFlag> jokerFeatureFlagProvider) {
        // Only stores the providers; none is called here, so building this factory resolves no
        // dependency until get().
        this.paymentApiProvider = paymentApiProvider;
        this.orderCouponGatewayProvider = orderCouponGatewayProvider;
        this.remoteFlagsProvider = remoteFlagsProvider;
        this.appPreferenceProvider = appPreferenceProvider;
        this.expeditionAnalyticsProvider = expeditionAnalyticsProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.deliveryStoreProvider = deliveryStoreProvider;
        this.orderDeliveryListenerProvider = orderDeliveryListenerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.appUtilsProvider = appUtilsProvider;
        this.selectedAddressComponentProvider = selectedAddressComponentProvider;
        // Storing presenter providers rather than presenters lets each get() obtain its
        // sub-presenters at that moment instead of reusing ones made at construction.
        this.timeEstimationPresenterProvider = timeEstimationPresenterProvider;
        this.paymentDetailsPresenterProvider = paymentDetailsPresenterProvider;
        this.fwfFlagsManagerProvider = fwfFlagsManagerProvider;
        this.jokerAttributesFactoryProvider = jokerAttributesFactoryProvider;
        this.jokerOfferManagerProvider = jokerOfferManagerProvider;
        this.addMoreItemUiModelFactoryProvider = addMoreItemUiModelFactoryProvider;
        this.reorderDelegateProvider = reorderDelegateProvider;
        this.fenneRioTrackerProvider = fenneRioTrackerProvider;
        this.shopOfferGtmTrackerHelperProvider = shopOfferGtmTrackerHelperProvider;
        this.checkoutAnalyticsHelperProvider = checkoutAnalyticsHelperProvider;
        this.ixsaviaPreferencesProvider = ixsaviaPreferencesProvider;
        this.couponDiscountHandlerProvider = couponDiscountHandlerProvider;
        this.brazeEventTrackerProvider = brazeEventTrackerProvider;
        this.jokerFeatureFlagProvider = jokerFeatureFlagProvider;
    }

    /**
     * Only forwards to the constructor; its parameter order must stay identical to it.
     */
    public static CheckoutPresenterFactory create(Provider<PaymentApi> paymentApiProvider, Provider<OrderCouponGateway> orderCouponGatewayProvider, Provider<RemoteFlags> remoteFlagsProvider, Provider<AppPreference> appPreferenceProvider, Provider<ExpeditionAnalytics> expeditionAnalyticsProvider, Provider<ErrorReporter> errorReporterProvider, Provider<DeliveryStore> deliveryStoreProvider, Provider<OrderDeliveryListener> orderDeliveryListenerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AppUtils> appUtilsProvider, Provider<SelectedAddressComponent> selectedAddressComponentProvider, Provider<TimeEstimationPresenter> timeEstimationPresenterProvider, Provider<PaymentDetailsPresenter> paymentDetailsPresenterProvider, Provider<FwfFlagsManager> fwfFlagsManagerProvider, Provider<JokerAttributesProvider.JokerAttributesFactory> jokerAttributesFactoryProvider, Provider<JokerOfferManager> jokerOfferManagerProvider, Provider<AddMoreItemUiModelFactory> addMoreItemUiModelFactoryProvider, Provider<ReorderDelegate> reorderDelegateProvider, Provider<FenneRioTracker> fenneRioTrackerProvider, Provider<ShopOfferGtmTrackerHelper> shopOfferGtmTrackerHelperProvider, Provider<CheckoutAnalyticsHelper> checkoutAnalyticsHelperProvider, Provider<IxsaviaPreferences> ixsaviaPreferencesProvider, Provider<CouponDiscountHandler> couponDiscountHandlerProvider, Provider<BrazeEventTracker> brazeEventTrackerProvider, Provider<JokerFeatureFlag> jokerFeatureFlagProvider) {
        // No argument is checked: a null provider is stored and only fails, with a
        // NullPointerException, when get() calls it.
        return new CheckoutPresenterFactory(paymentApiProvider, orderCouponGatewayProvider, remoteFlagsProvider, appPreferenceProvider, expeditionAnalyticsProvider, errorReporterProvider, deliveryStoreProvider, orderDeliveryListenerProvider, analyticsTrackerProvider, appUtilsProvider, selectedAddressComponentProvider, timeEstimationPresenterProvider, paymentDetailsPresenterProvider, fwfFlagsManagerProvider, jokerAttributesFactoryProvider, jokerOfferManagerProvider, addMoreItemUiModelFactoryProvider, reorderDelegateProvider, fenneRioTrackerProvider, shopOfferGtmTrackerHelperProvider, checkoutAnalyticsHelperProvider, ixsaviaPreferencesProvider, couponDiscountHandlerProvider, brazeEventTrackerProvider, jokerFeatureFlagProvider);
    }

    /**
     * Use when instances are already resolved; the argument order is the CheckoutPresenter
     * constructor's, and no provider is touched.
     */
    public static CheckoutPresenter newInstance(PaymentApi paymentApi, OrderCouponGateway orderCouponGateway, RemoteFlags remoteFlags, AppPreference appPreference, ExpeditionAnalytics expeditionAnalytics, ErrorReporter errorReporter, DeliveryStore deliveryStore, OrderDeliveryListener orderDeliveryListener, AnalyticsTracker analyticsTracker, AppUtils appUtils, SelectedAddressComponent selectedAddressComponent, TimeEstimationPresenter timeEstimationPresenter, PaymentDetailsPresenter paymentDetailsPresenter, FwfFlagsManager fwfFlagsManager, JokerAttributesProvider.JokerAttributesFactory jokerAttributesFactory, JokerOfferManager jokerOfferManager, AddMoreItemUiModelFactory addMoreItemUiModelFactory, ReorderDelegate reorderDelegate, FenneRioTracker fenneRioTracker, ShopOfferGtmTrackerHelper shopOfferGtmTrackerHelper, CheckoutAnalyticsHelper checkoutAnalyticsHelper, IxsaviaPreferences ixsaviaPreferences, CouponDiscountHandler couponDiscountHandler, BrazeEventTracker brazeEventTracker, JokerFeatureFlag jokerFeatureFlag) {
        // Arguments pass through unchanged, and no instance is kept, so each call returns a new
        // CheckoutPresenter.
        return new CheckoutPresenter(paymentApi, orderCouponGateway, remoteFlags, appPreference, expeditionAnalytics, errorReporter, deliveryStore, orderDeliveryListener, analyticsTracker, appUtils, selectedAddressComponent, timeEstimationPresenter, paymentDetailsPresenter, fwfFlagsManager, jokerAttributesFactory, jokerOfferManager, addMoreItemUiModelFactory, reorderDelegate, fenneRioTracker, shopOfferGtmTrackerHelper, checkoutAnalyticsHelper, ixsaviaPreferences, couponDiscountHandler, brazeEventTracker, jokerFeatureFlag);
    }

    /**
     * If one provider's get() throws, later providers are not queried and no presenter is built,
     * and instances already obtained for this call are dropped.
     */
    @Override
    public CheckoutPresenter get() {
        // Java evaluates these arguments left to right, so providers are queried in field order on
        // every call. Whether a dependency is shared or fresh depends on each provider, not on
        // this factory.
        return newInstance(this.paymentApiProvider.get(), this.orderCouponGatewayProvider.get(), this.remoteFlagsProvider.get(), this.appPreferenceProvider.get(), this.expeditionAnalyticsProvider.get(), this.errorReporterProvider.get(), this.deliveryStoreProvider.get(), this.orderDeliveryListenerProvider.get(), this.analyticsTrackerProvider.get(), this.appUtilsProvider.get(), this.selectedAddressComponentProvider.get(), this.timeEstimationPresenterProvider.get(), this.paymentDetailsPresenterProvider.get(), this.fwfFlagsManagerProvider.get(), this.jokerAttributesFactoryProvider.get(), this.jokerOfferManagerProvider.get(), this.addMoreItemUiModelFactoryProvider.get(), this.reorderDelegateProvider.get(), this.fenneRioTrackerProvider.get(), this.shopOfferGtmTrackerHelperProvider.get(), this.checkoutAnalyticsHelperProvider.get(), this.ixsaviaPreferencesProvider.get(), this.couponDiscountHandlerProvider.get(), this.brazeEventTrackerProvider.get(), this.jokerFeatureFlagProvider.get());
    }
}
