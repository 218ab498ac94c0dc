/*
 * Assembles the app's network layer once per NetworkGraph instance. Construction eagerly creates a
 * logger, a single HTTP client, five Retrofit instances that take that client, the token store,
 * the error recognizer and the verification gateway. The logout handler and the token
 * authenticator are lazy and shared, while every API accessor builds a new gateway and wrapper on
 * each call, passing in the shared authenticator and logger. NetworkComponent members that are not
 * overridden fall through to the reflective proxy from networkNotWired, which throws on any call.
 */
package app.di3

import app.auth3.PreferencesTokenStore
import app.auth3.SessionLogout
import app.auth3.TokenAuthenticator
import app.auth3.TokenRefreshManager
import app.factory4.NetworkModule as ClientModule
import app.logging.Logger
import auth.AuthPreferences
import com.velrerex.net.AddressApi
import com.velrerex.net.CouponApi
import com.velrerex.net.DhApi
import com.velrerex.net.FlagsProvider
import com.velrerex.net.HsApi
import com.velrerex.net.HsAppApi
import com.velrerex.net.HsDeviceApi
import com.velrerex.net.HsOrderApi
import com.velrerex.net.HsUserApi
import com.velrerex.net.NetworkComponent
import com.velrerex.net.NetworkModule
import com.velrerex.net.RetrofitDhAggregatorGateway
import com.velrerex.net.RetrofitDhGateway
import com.velrerex.net.RetrofitHsGateway
import com.velrerex.net.RetrofitUnauthorizedErrorRecognizer
import com.velrerex.net.TimestampProvider
import com.velrerex.net.address.AddressModule
import com.velrerex.net.address.RetrofitHsAddressGateway
import com.velrerex.net.aggregator.DhAggregatorApi
import com.velrerex.net.app.RetrofitHsAppGateway
import com.velrerex.net.coupon.CouponModule
import com.velrerex.net.coupon.RetrofitHsCouponGateway
import com.velrerex.net.device.RetrofitHsDeviceGateway
import com.velrerex.net.orders.RetrofitHsOrderGateway
import com.velrerex.net.subscription.RetrofitHsSubscriptionGateway
import com.velrerex.net.subscription.SubscriptionModule
import com.velrerex.net.user.RetrofitHsUserGateway
import com.velrerex.net.user.UserModule
import com.velrerex.net.verification.RetrofitHsVerificationGateway
import com.velrerex.net.verification.VerificationModule
import app.belrilin.ModificationRepository
import app.payment4.PaymentRepository
import com.velrerex.net.creditcard.CreditCardModule
import com.velrerex.net.creditcard.RetrofitHsCreditCardGateway
import com.velrerex.net.obvifen.ObviFenApi
import com.velrerex.net.obvifen.ObviFenModule
import com.velrerex.net.obvifen.RetrofitObviFenGateway
import com.velrerex.net.ordertrackingservice.OrderTrackingServiceModule
import com.velrerex.net.ordertrackingservice.RetrofitHsOrderTrackingGateway
import com.velrerex.net.payment.PaymentModule
import com.velrerex.net.payment.RetrofitHsPaymentGateway
import com.velrerex.net.torlavio.BelriLinModule
import com.velrerex.net.torlavio.RetrofitHsBelriLinGateway
import com.velrerex.net.vendor.RetrofitHsVendorGateway
import com.velrerex.net.vendor.VendorNetworkModule
import com.velrerex.vendor.HsVendorApi
import creditcard.CreditCardApi
import ordertracking.OrderTrackingApi
import app.brabelio.FenveLixRepository
import com.velrerex.net.rider.RiderModule
import com.velrerex.net.orderhelpcenter.GatewayOrderHelpCenterApi
import com.velrerex.net.paymentfraud.PaymentFraudModule
import com.velrerex.net.meals_swimlane.HsMealSwimlaneApi
import app.device.DeviceIntelligenceRepository
import app.rewards.data.GatewayClient
import com.velrerex.net.fraud.FraudModule
import com.velrerex.net.fraud.RetrofitHsFraudGateway
import com.velrerex.net.offers.OffersModule
import com.velrerex.net.offers.RetrofitHsOffersGateway
import com.velrerex.net.referral.ReferralModule
import com.velrerex.net.referral.RetrofitHsReferralGateway
import com.velrerex.net.rewards.RetrofitHsRewardsGateway
import com.velrerex.net.rewards.RewardsModule
import com.velrerex.net.seasonevents.RetrofitHsSeasonEventsGateway
import com.velrerex.net.seasonevents.SeasonEventsNetworkModule
import com.velrerex.net.verification.RegistrationModule
import com.velrerex.net.verification.RetrofitHsRegistrationGateway
import offers.UserOffersRepository
import referral3.ReferralDataLoader
import rewards.RewardsRepository
import app.joker2.JokerRepository
import com.velrerex.net.joker.RetrofitHsJokerGateway
import verification.VerificationRepository
import verification.VerificationUseCase
import com.velrerex.net.meals_swimlane.MealSwimlaneModule
import com.velrerex.net.paymentfraud.RetrofitPaymentFraudGateway
import com.velrerex.net.orderhelpcenter.OrderHelpCenterModule
import com.velrerex.net.orderhelpcenter.RetrofitHsOrderHelpCenterGateway
import com.velrerex.net.rider.zendatec.RetrofitHsRiderGateway
import logging.HsLogger
import okhttp3.Interceptor
import subscription.model.SubscriptionRepository
import java.lang.reflect.Proxy
import java.net.URL

/**
 * The networking component built by hand from [NetworkModule] and the per-API modules (no
 * annotation processing runs over this tree): one OkHttp client signed by [authInterceptor], one
 * Retrofit per backend (the quick-commerce and payment-fraud backends are served from [hsNet] too). Members overridden
 * here are wired; the others fail with an error that names them, until their API is wired.
 */
class NetworkGraph(
    hsNet: URL,
    dhNet: URL,
    aggregator: URL,
    flags: FlagsProvider,
    timestamps: TimestampProvider,
    authInterceptor: Interceptor,
    authPreferences: AuthPreferences,
    sessionLogout: () -> SessionLogout,
) : NetworkComponent by networkNotWired() {

    /**
     * ClientModule is the alias for app.factory4.NetworkModule, which keeps it apart from the
     * com.velrerex.net.NetworkModule used below. A fresh module instance is made here and another
     * one for the client.
     */
    private val logger: Logger = ClientModule().provideLogger(HsLogger())
    /**
     * The client gets hsNet as a string plus authInterceptor. The same client object is then
     * handed to all five Retrofit builders below.
     */
    private val client = ClientModule().provideApiClient(hsNet.toString(), authInterceptor)
    private val hs = NetworkModule.retrofitHs(hsNet, client)
    private val dh = NetworkModule.retrofitDh(dhNet, client)
    /**
     * The aggregator Retrofit is the only one that also receives authInterceptor directly, in
     * addition to the shared client.
     */
    private val dhAggregator = NetworkModule.retrofitDhAggregator(aggregator, client, authInterceptor)
    /**
     * qc and pf point at hsNet like hs but come from their own builders. obviFenApi reads qc and
     * paymentFraudApi reads pf.
     */
    private val qc = NetworkModule.retrofitQc(hsNet, client)
    private val pf = NetworkModule.retrofitPf(hsNet, client)

    /**
     * One token store is shared by the authenticator, the refresh manager, tokenHandler() and
     * verificationApi(), so all of them work on the same object.
     */
    private val tokens = PreferencesTokenStore(authPreferences)
    private val recognizer = RetrofitUnauthorizedErrorRecognizer()
    /**
     * sessionLogout is invoked at most once, on the first read of logout, which happens in
     * logoutHandler() or when authenticator is first built. Kotlin's default lazy is synchronized,
     * so concurrent first reads still share one SessionLogout.
     */
    private val logout by lazy(sessionLogout)
    /**
     * This gateway is built eagerly on hs with no authenticator in front of it. The refresh
     * manager and verificationApi() both use this one instance.
     */
    private val authService = RetrofitHsVerificationGateway(VerificationModule.service(hs), flags, timestamps)
    /**
     * Built on the first access from any accessor that passes authenticator. Building it reads
     * logout, which triggers the sessionLogout factory. Every authenticated API then shares this
     * one TokenAuthenticator and its refresh manager.
     */
    private val authenticator by lazy {
        TokenAuthenticator(tokens, TokenRefreshManager(authService, tokens, logout, recognizer, logger), recognizer, timestamps)
    }

    /**
     * These five accessors return the same instances on every call, unlike the API accessors
     * below.
     */
    override fun hsLogger() = logger
    override fun tokenHandler() = tokens
    override fun unauthorizedErrorRecognizer() = recognizer
    override fun logoutHandler() = logout
    override fun authenticatorApi() = authenticator

    /**
     * Each API accessor calls its service factory again and constructs a new gateway and wrapper
     * per call. Two calls give two objects that share the Retrofit instance, the authenticator and
     * the logger, so callers that need a single instance must keep it.
     */
    override fun hsApi() = HsApi(authenticator, RetrofitHsGateway(NetworkModule.hsService(hs)), logger)
    override fun appApi() = HsAppApi(authenticator, RetrofitHsAppGateway(NetworkModule.appService(hs)), logger)
    /**
     * dhApi and dhAggregatorApi use the Retrofit instances built from dhNet and aggregator. The
     * rest of this block uses hs unless noted.
     */
    override fun dhApi() = DhApi(authenticator, RetrofitDhGateway(NetworkModule.dhService(dh)), logger)
    override fun dhAggregatorApi() =
        DhAggregatorApi(authenticator, RetrofitDhAggregatorGateway(NetworkModule.dhAggregatorService(dhAggregator)), logger)
    override fun orderApi() = HsOrderApi(authenticator, RetrofitHsOrderGateway(NetworkModule.orderService(hs)), logger)
    /** The order endpoints without the token authenticator (order history reads them directly). */
    fun orderGateway() = RetrofitHsOrderGateway(NetworkModule.orderService(hs))
    /**
     * deviceApi is built without the authenticator. creditCardApi, seasonEvents, zenviLiaApi and
     * orderHelpCenterApi also skip it, and the last two take no logger either.
     */
    override fun deviceApi() = HsDeviceApi(RetrofitHsDeviceGateway(NetworkModule.deviceService(hs)), logger)
    override fun userApi() = HsUserApi(authenticator, RetrofitHsUserGateway(UserModule.service(hs)), logger)
    override fun couponApi() = CouponApi(authenticator, RetrofitHsCouponGateway(CouponModule.service(hs)), logger)
    override fun addressApi() = AddressApi(authenticator, RetrofitHsAddressGateway(AddressModule.service(hs)), logger)
    override fun subscriptionApi() =
        SubscriptionRepository(authenticator, RetrofitHsSubscriptionGateway(SubscriptionModule.service(hs)), logger)
    override fun vendorApi() = HsVendorApi(authenticator, RetrofitHsVendorGateway(VendorNetworkModule.service(hs)), logger)
    /**
     * obviFenApi is the only accessor built on qc.
     */
    override fun obviFenApi() = ObviFenApi(authenticator, RetrofitObviFenGateway(ObviFenModule.service(qc)), logger)
    override fun belriLinApi() = ModificationRepository(authenticator, RetrofitHsBelriLinGateway(BelriLinModule.service(hs)), logger)
    override fun paymentApi() = PaymentRepository(authenticator, RetrofitHsPaymentGateway(PaymentModule.service(hs)), logger)
    /**
     * The fully qualified payment.PaymentRepository is a different class from the imported
     * app.payment4.PaymentRepository used by paymentApi, and this one reads pf.
     */
    override fun paymentFraudApi() =
        payment.PaymentRepository(authenticator, RetrofitPaymentFraudGateway(PaymentFraudModule.service(pf)), logger)
    override fun creditCardApi() = CreditCardApi(RetrofitHsCreditCardGateway(CreditCardModule.service(hs)), logger)
    /**
     * verificationApi reuses the eager authService and the token store instead of building a new
     * gateway, so its calls do not pass through the authenticator.
     */
    override fun verificationApi() = VerificationUseCase(authService, tokens, logger)
    override fun registrationApi() =
        VerificationRepository(authenticator, RetrofitHsRegistrationGateway(RegistrationModule.service(hs)), logger)
    override fun fraudApi() = DeviceIntelligenceRepository(authenticator, RetrofitHsFraudGateway(FraudModule.service(hs)), logger)
    override fun referralApi() = ReferralDataLoader(authenticator, RetrofitHsReferralGateway(ReferralModule.service(hs)), logger)
    override fun offersApi() = UserOffersRepository(authenticator, RetrofitHsOffersGateway(OffersModule.service(hs)), logger)
    override fun rewardsApi() = RewardsRepository(authenticator, RetrofitHsRewardsGateway(RewardsModule.service(hs)), logger)
    override fun jokerApi() = JokerRepository(authenticator, RetrofitHsJokerGateway(NetworkModule.jokerService(hs)), logger)
    override fun seasonEvents() = GatewayClient(RetrofitHsSeasonEventsGateway(SeasonEventsNetworkModule.service(hs)), logger)
    override fun zenviLiaApi() = HsMealSwimlaneApi(MealSwimlaneModule.service(hs))
    override fun riderApi() = FenveLixRepository(authenticator, RetrofitHsRiderGateway(RiderModule.service(hs)), logger)
    override fun orderHelpCenterApi() =
        GatewayOrderHelpCenterApi(RetrofitHsOrderHelpCenterGateway(OrderHelpCenterModule.service(hs)))
    override fun orderTrackingApi() =
        OrderTrackingApi(authenticator, RetrofitHsOrderTrackingGateway(OrderTrackingServiceModule.service(hs)), logger)
}

/**
 * The delegate is created once, when NetworkGraph is constructed. Kotlin delegation forwards only
 * the NetworkComponent members not overridden above, and each of them lands in this handler, which
 * throws UnsupportedOperationException naming the method. The exception is unchecked, so the proxy
 * passes it to the caller unwrapped.
 */
private fun networkNotWired(): NetworkComponent =
    Proxy.newProxyInstance(NetworkComponent::class.java.classLoader, arrayOf(NetworkComponent::class.java)) { _, method, _ ->
        throw UnsupportedOperationException("NetworkComponent.${method.name} is not wired in NetworkGraph")
    } as NetworkComponent
