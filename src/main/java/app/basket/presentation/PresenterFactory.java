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
public final class PresenterFactory implements Factory<CheckoutPresenter> {
    /**
     * Field names do not describe the held types; go by each type parameter, e.g. trackerProvider
     * holds PaymentApi.
     */
    private final Provider<PaymentApi> trackerProvider;

    private final Provider<OrderCouponGateway> configProvider;

    private final Provider<RemoteFlags> sessionProvider;

    private final Provider<AppPreference> resourceProvider;

    private final Provider<ExpeditionAnalytics> userProvider;

    private final Provider<ErrorReporter> billingProvider;

    private final Provider<DeliveryStore> networkProvider;

    private final Provider<OrderDeliveryListener> notificationProvider;

    private final Provider<AnalyticsTracker> storageProvider;

    private final Provider<AppUtils> viewModelProvider;

    private final Provider<SelectedAddressComponent> eventProvider;

    /**
     * NavigatorFactory supplies this same type, building a new TimeEstimationPresenter on each
     * get().
     */
    private final Provider<TimeEstimationPresenter> navigatorProvider;

    /**
     * RouterFactory supplies this same type, building a new PaymentDetailsPresenter on each get().
     */
    private final Provider<PaymentDetailsPresenter> routerProvider;

    private final Provider<FwfFlagsManager> preferenceProvider;

    private final Provider<JokerAttributesProvider.JokerAttributesFactory> adProvider;

    private final Provider<JokerOfferManager> schedulerProvider;

    private final Provider<AddMoreItemUiModelFactory> imageProvider;

    private final Provider<ReorderDelegate> cacheProvider;

    private final Provider<FenneRioTracker> logProvider;

    private final Provider<ShopOfferGtmTrackerHelper> serviceProvider;

    private final Provider<CheckoutAnalyticsHelper> dialogProvider;

    private final Provider<IxsaviaPreferences> clockProvider;

    /**
     * ModelFactory supplies this type and returns a new CouponDiscountHandler on every get().
     */
    private final Provider<CouponDiscountHandler> modelProvider;

    private final Provider<BrazeEventTracker> mapperProvider;

    private final Provider<JokerFeatureFlag> exporterProvider;

    /**
     * All 25 parameter types differ, so a misordered argument here, in create or in newInstance
     * fails to compile instead of mixing dependencies.
     */
    public PresenterFactory(Provider<PaymentApi> paramProvider2, Provider<OrderCouponGateway> paramProvider21, Provider<RemoteFlags> paramProvider22, Provider<AppPreference> paramProvider23, Provider<ExpeditionAnalytics> paramProvider24, Provider<ErrorReporter> paramProvider25, Provider<DeliveryStore> paramProvider26, Provider<OrderDeliveryListener> paramProvider27, Provider<AnalyticsTracker> paramProvider28, Provider<AppUtils> paramProvider29, Provider<SelectedAddressComponent> paramProvider210, Provider<TimeEstimationPresenter> paramProvider211, Provider<PaymentDetailsPresenter> paramProvider212, Provider<FwfFlagsManager> paramProvider213, Provider<JokerAttributesProvider.JokerAttributesFactory> paramProvider214, Provider<JokerOfferManager> paramProvider215, Provider<AddMoreItemUiModelFactory> paramProvider216, Provider<ReorderDelegate> paramProvider217, Provider<FenneRioTracker> paramProvider218, Provider<ShopOfferGtmTrackerHelper> paramProvider219, Provider<CheckoutAnalyticsHelper> paramProvider220, Provider<IxsaviaPreferences> paramProvider221, Provider<CouponDiscountHandler> paramProvider222, Provider<BrazeEventTracker> paramProvider223, Provider<JokerFeatureFlag> paramProvider224) {
        this.trackerProvider = paramProvider2;
        this.configProvider = paramProvider21;
        this.sessionProvider = paramProvider22;
        this.resourceProvider = paramProvider23;
        this.userProvider = paramProvider24;
        this.billingProvider = paramProvider25;
        this.networkProvider = paramProvider26;
        this.notificationProvider = paramProvider27;
        this.storageProvider = paramProvider28;
        this.viewModelProvider = paramProvider29;
        this.eventProvider = paramProvider210;
        this.navigatorProvider = paramProvider211;
        this.routerProvider = paramProvider212;
        this.preferenceProvider = paramProvider213;
        this.adProvider = paramProvider214;
        this.schedulerProvider = paramProvider215;
        this.imageProvider = paramProvider216;
        this.cacheProvider = paramProvider217;
        this.logProvider = paramProvider218;
        this.serviceProvider = paramProvider219;
        this.dialogProvider = paramProvider220;
        this.clockProvider = paramProvider221;
        this.modelProvider = paramProvider222;
        this.mapperProvider = paramProvider223;
        this.exporterProvider = paramProvider224;
    }

    /**
     * Only forwards to the constructor; its parameter order must stay identical to it.
     */
    public static PresenterFactory create(Provider<PaymentApi> paramProvider2, Provider<OrderCouponGateway> paramProvider21, Provider<RemoteFlags> paramProvider22, Provider<AppPreference> paramProvider23, Provider<ExpeditionAnalytics> paramProvider24, Provider<ErrorReporter> paramProvider25, Provider<DeliveryStore> paramProvider26, Provider<OrderDeliveryListener> paramProvider27, Provider<AnalyticsTracker> paramProvider28, Provider<AppUtils> paramProvider29, Provider<SelectedAddressComponent> paramProvider210, Provider<TimeEstimationPresenter> paramProvider211, Provider<PaymentDetailsPresenter> paramProvider212, Provider<FwfFlagsManager> paramProvider213, Provider<JokerAttributesProvider.JokerAttributesFactory> paramProvider214, Provider<JokerOfferManager> paramProvider215, Provider<AddMoreItemUiModelFactory> paramProvider216, Provider<ReorderDelegate> paramProvider217, Provider<FenneRioTracker> paramProvider218, Provider<ShopOfferGtmTrackerHelper> paramProvider219, Provider<CheckoutAnalyticsHelper> paramProvider220, Provider<IxsaviaPreferences> paramProvider221, Provider<CouponDiscountHandler> paramProvider222, Provider<BrazeEventTracker> paramProvider223, Provider<JokerFeatureFlag> paramProvider224) {
        return new PresenterFactory(paramProvider2, paramProvider21, paramProvider22, paramProvider23, paramProvider24, paramProvider25, paramProvider26, paramProvider27, paramProvider28, paramProvider29, paramProvider210, paramProvider211, paramProvider212, paramProvider213, paramProvider214, paramProvider215, paramProvider216, paramProvider217, paramProvider218, paramProvider219, paramProvider220, paramProvider221, paramProvider222, paramProvider223, paramProvider224);
    }

    /**
     * Use when instances are already resolved; the argument order is the CheckoutPresenter
     * constructor's, and no provider is touched.
     */
    public static CheckoutPresenter newInstance(PaymentApi paramPaymentApi, OrderCouponGateway paramOrderCouponGateway, RemoteFlags paramRemoteFlags, AppPreference paramAppPreference, ExpeditionAnalytics paramExpeditionAnalytics, ErrorReporter paramErrorReporter, DeliveryStore paramDeliveryStore, OrderDeliveryListener paramOrderDeliveryListener, AnalyticsTracker paramAnalyticsTracker, AppUtils paramAppUtils, SelectedAddressComponent paramSelectedAddressComponent, TimeEstimationPresenter paramTimeEstimationPresenter, PaymentDetailsPresenter paramPaymentDetailsPresenter, FwfFlagsManager paramFwfFlagsManager, JokerAttributesProvider.JokerAttributesFactory paramJokerAttributesFactory, JokerOfferManager paramJokerOfferManager, AddMoreItemUiModelFactory paramAddMoreItemUiModelFactory, ReorderDelegate paramReorderDelegate, FenneRioTracker paramFenneRioTracker, ShopOfferGtmTrackerHelper paramShopOfferGtmTrackerHelper, CheckoutAnalyticsHelper paramCheckoutAnalyticsHelper, IxsaviaPreferences paramIxsaviaPreferences, CouponDiscountHandler paramCouponDiscountHandler, BrazeEventTracker paramBrazeEventTracker, JokerFeatureFlag paramJokerFeatureFlag) {
        return new CheckoutPresenter(paramPaymentApi, paramOrderCouponGateway, paramRemoteFlags, paramAppPreference, paramExpeditionAnalytics, paramErrorReporter, paramDeliveryStore, paramOrderDeliveryListener, paramAnalyticsTracker, paramAppUtils, paramSelectedAddressComponent, paramTimeEstimationPresenter, paramPaymentDetailsPresenter, paramFwfFlagsManager, paramJokerAttributesFactory, paramJokerOfferManager, paramAddMoreItemUiModelFactory, paramReorderDelegate, paramFenneRioTracker, paramShopOfferGtmTrackerHelper, paramCheckoutAnalyticsHelper, paramIxsaviaPreferences, paramCouponDiscountHandler, paramBrazeEventTracker, paramJokerFeatureFlag);
    }

    @Override
    public CheckoutPresenter get() {
        // Java evaluates these arguments left to right, so providers are queried in field order on
        // every call. Whether a dependency is shared or fresh depends on each provider, not on
        // this factory.
        return newInstance(this.trackerProvider.get(), this.configProvider.get(), this.sessionProvider.get(), this.resourceProvider.get(), this.userProvider.get(), this.billingProvider.get(), this.networkProvider.get(), this.notificationProvider.get(), this.storageProvider.get(), this.viewModelProvider.get(), this.eventProvider.get(), this.navigatorProvider.get(), this.routerProvider.get(), this.preferenceProvider.get(), this.adProvider.get(), this.schedulerProvider.get(), this.imageProvider.get(), this.cacheProvider.get(), this.logProvider.get(), this.serviceProvider.get(), this.dialogProvider.get(), this.clockProvider.get(), this.modelProvider.get(), this.mapperProvider.get(), this.exporterProvider.get());
    }
}
