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
import logging.HsLogger
import okhttp3.Interceptor
import subscription.model.SubscriptionRepository
import java.lang.reflect.Proxy
import java.net.URL

/**
 * The networking component built by hand from [NetworkModule] and the per-API modules (no
 * annotation processing runs over this tree): one OkHttp client signed by [authInterceptor], one
 * Retrofit per backend. Members overridden here are wired; the others fail with an error that
 * names them, until their API is wired.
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

    private val logger: Logger = ClientModule().provideLogger(HsLogger())
    private val client = ClientModule().provideApiClient(hsNet.toString(), authInterceptor)
    private val hs = NetworkModule.retrofitHs(hsNet, client)
    private val dh = NetworkModule.retrofitDh(dhNet, client)
    private val dhAggregator = NetworkModule.retrofitDhAggregator(aggregator, client, authInterceptor)

    private val tokens = PreferencesTokenStore(authPreferences)
    private val recognizer = RetrofitUnauthorizedErrorRecognizer()
    private val logout by lazy(sessionLogout)
    private val authService = RetrofitHsVerificationGateway(VerificationModule.service(hs), flags, timestamps)
    private val authenticator by lazy {
        TokenAuthenticator(tokens, TokenRefreshManager(authService, tokens, logout, recognizer, logger), recognizer, timestamps)
    }

    override fun hsLogger() = logger
    override fun tokenHandler() = tokens
    override fun unauthorizedErrorRecognizer() = recognizer
    override fun logoutHandler() = logout
    override fun authenticatorApi() = authenticator

    override fun hsApi() = HsApi(authenticator, RetrofitHsGateway(NetworkModule.hsService(hs)), logger)
    override fun appApi() = HsAppApi(authenticator, RetrofitHsAppGateway(NetworkModule.appService(hs)), logger)
    override fun dhApi() = DhApi(authenticator, RetrofitDhGateway(NetworkModule.dhService(dh)), logger)
    override fun dhAggregatorApi() =
        DhAggregatorApi(authenticator, RetrofitDhAggregatorGateway(NetworkModule.dhAggregatorService(dhAggregator)), logger)
    override fun orderApi() = HsOrderApi(authenticator, RetrofitHsOrderGateway(NetworkModule.orderService(hs)), logger)
    /** The order endpoints without the token authenticator (order history reads them directly). */
    fun orderGateway() = RetrofitHsOrderGateway(NetworkModule.orderService(hs))
    override fun deviceApi() = HsDeviceApi(RetrofitHsDeviceGateway(NetworkModule.deviceService(hs)), logger)
    override fun userApi() = HsUserApi(authenticator, RetrofitHsUserGateway(UserModule.service(hs)), logger)
    override fun couponApi() = CouponApi(authenticator, RetrofitHsCouponGateway(CouponModule.service(hs)), logger)
    override fun addressApi() = AddressApi(authenticator, RetrofitHsAddressGateway(AddressModule.service(hs)), logger)
    override fun subscriptionApi() =
        SubscriptionRepository(authenticator, RetrofitHsSubscriptionGateway(SubscriptionModule.service(hs)), logger)
}

private fun networkNotWired(): NetworkComponent =
    Proxy.newProxyInstance(NetworkComponent::class.java.classLoader, arrayOf(NetworkComponent::class.java)) { _, method, _ ->
        throw UnsupportedOperationException("NetworkComponent.${method.name} is not wired in NetworkGraph")
    } as NetworkComponent
