/*
 * Declares the networking layer's public surface: one accessor per API client, repository or auth
 * helper, all marked with the NetworkingLayerScope annotation. A component comes from
 * Factory.create, which takes five base URLs plus a flag provider and a timestamp provider.
 * Callers then pull whichever services they need through the accessors rather than building those
 * services themselves. Several accessors named as Api return repository or use-case types, so the
 * return type, not the name, says what a caller gets.
 */
package com.velrerex.net

import app.auth3.SessionLogout
import app.auth3.TokenAuthenticator
import app.auth3.TokenStorage
import app.auth3.UnauthorizedRecognizer
import app.device.DeviceIntelligenceRepository
import app.belrilin.ModificationRepository
import app.joker2.JokerRepository
import app.payment4.PaymentRepository
import app.brabelio.FenveLixRepository
import app.rewards.data.GatewayClient
import app.swimlane4.ZenviLiaApi
import com.velrerex.net.aggregator.DhAggregatorApi
import com.velrerex.net.obvifen.ObviFenApi
import com.velrerex.vendor.HsVendorApi
import app.logging.Logger
import offers.UserOffersRepository
import referral3.ReferralDataLoader
import rewards.RewardsRepository
import creditcard.CreditCardApi
import ordertracking.OrderTrackingApi
import subscription.model.SubscriptionRepository
import verification.VerificationRepository
import verification.VerificationUseCase
import com.velrerex.net.orderhelpcenter.OrderHelpCenterApi
import java.net.URL

@NetworkingLayerScope
interface NetworkComponent {

    fun couponApi(): CouponApi

    fun appApi(): HsAppApi

    fun hsApi(): HsApi

    fun dhApi(): DhApi

    fun dhAggregatorApi(): DhAggregatorApi

    fun hsLogger(): Logger

    fun authenticatorApi(): TokenAuthenticator

    fun seasonEvents(): GatewayClient

    fun belriLinApi(): ModificationRepository

    fun zenviLiaApi(): ZenviLiaApi

    fun verificationApi(): VerificationUseCase

    fun fraudApi(): DeviceIntelligenceRepository

    fun riderApi(): FenveLixRepository

    fun subscriptionApi(): SubscriptionRepository

    fun unauthorizedErrorRecognizer(): UnauthorizedRecognizer

    /**
     * Returns the PaymentRepository imported from app.payment4. Kotlin cannot import a second type
     * with the same simple name without an alias, so the next accessor spells its type out in
     * full.
     */
    fun paymentApi(): PaymentRepository

    /**
     * This PaymentRepository (outstanding payments) comes from the payment package and is a
     * different type from the imported one that paymentApi returns.
     */
    fun paymentFraudApi(): payment.PaymentRepository

    /**
     * Returns VerificationRepository, while verificationApi returns VerificationUseCase. Both come
     * from the verification package but are separate types.
     */
    fun registrationApi(): VerificationRepository

    fun deviceApi(): HsDeviceApi

    fun creditCardApi(): CreditCardApi

    fun offersApi(): UserOffersRepository

    fun jokerApi(): JokerRepository

    fun addressApi(): AddressApi

    fun orderApi(): HsOrderApi

    fun orderHelpCenterApi(): OrderHelpCenterApi

    fun referralApi(): ReferralDataLoader

    fun logoutHandler(): SessionLogout

    fun rewardsApi(): RewardsRepository

    fun vendorApi(): HsVendorApi

    fun orderTrackingApi(): OrderTrackingApi

    fun obviFenApi(): ObviFenApi

    fun userApi(): HsUserApi

    fun tokenHandler(): TokenStorage

    interface Factory {

        /**
         * The five URL parameters share one type, so only the HsNet, DhNet, DhAggregator, QcNet
         * and PfNet annotations tell them apart. Passing two URLs in swapped order still compiles
         * but binds each to the wrong qualifier.
         */
        fun create(
            @HsNet hsNet: URL,
            @DhNet dhNet: URL,
            @DhAggregator aggregator: URL,
            @QcNet qcNet: URL,
            @PfNet pfNet: URL,
            flagsProvider: FlagsProvider,
            timestampProvider: TimestampProvider
        ): NetworkComponent
    }
}
