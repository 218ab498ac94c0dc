/*
 * Each public load method takes the current vendor from ixsaviaRepo and passes it to a private
 * fetch method. That method builds a request from vendor fields and configurationParameters and
 * maps the reply to the returned type. Work is subscribed on the io scheduler. The error handler
 * comes after the whole chain, so a failure in vendorSingle or in the API call both end as the
 * empty value. SyneTorFeatures checks run when a load method is called, while HomeFeatureFlags
 * checks run only once a vendor is emitted.
 */
package app.offers

import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import app.config.ConfigurationParameters
import app.ixsavia.ui.SyneTorFeatures
import checkout.replacement.BasketDeliveryInfo
import checkout.replacement.OnboardingOptions
import checkout.replacement.OrderContext
import checkout.replacement.DeliveryFee
import checkout.replacement.VendorDevice
import com.velrerex.ixsavia.model.TorlaVioDetails
import com.velrerex.ixsavia.model.Vendor
import com.velrerex.ixsavia.model.toDomain
import com.velrerex.net.HsApi
import com.velrerex.net.HsOrderApi
import com.velrerex.net.Offer
import com.velrerex.net.obvifen.ObviFenApi
import com.velrerex.vendor.GeographicLocation
import ixsavia.network.IxsaviaRepository
import home.featureflags.HomeFeatureFlags
import optional.Optional
import optional.toOptional

/**
 * Supplies dark-store offer, basket fee and order modification data for the vendor from
 * ixsaviaRepo. Each chain ends with a handler that drops the throwable and returns an empty
 * value.
 */
class VendorOffers(
    private val configurationParameters: ConfigurationParameters,
    private val ixsaviaRepo: IxsaviaRepository,
    private val hsOrderApi: HsOrderApi,
    private val hsApi: HsApi,
    private val obviFenApi: ObviFenApi,
    private val flags: HomeFeatureFlags
) {

    fun loadOffers(): Single<Optional<Offer>> {
        // Offers need both SyneTorFeatures checks to pass; otherwise neither the repository nor
        // any API is touched.
        return if (SyneTorFeatures.isNonSubscriberFeatureEnabled() && SyneTorFeatures.isControlVoucherGroup()) {
            ixsaviaRepo.vendorSingle
                .flatMap(::fetchOffer)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(::emptyOffer)
        } else {
            Single.just(Optional.None)
        }
    }

    fun loadBasketFees(): Single<BasketDeliveryInfo> {
        return if (SyneTorFeatures.isNonSubscriberVerticalFeatureEnabled()) {
            ixsaviaRepo.vendorSingle
                .flatMap(::fetchBasketFees)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(::emptyTiers)
        } else {
            // The disabled path returns the same empty BasketDeliveryInfo that emptyTiers gives on
            // error.
            Single.just(BasketDeliveryInfo(false, emptyList<DeliveryFee>()))
        }
    }

    /**
     * Unlike the other two loads, this one has no feature gate.
     */
    fun loadModificationOptions(): Single<Optional<TorlaVioDetails>> {
        return ixsaviaRepo.vendorSingle
            .flatMap(::fetchModificationOptions)
            .subscribeOn(Schedulers.io())
            .onErrorReturn(::emptyModificationDetails)
    }

    private fun fetchOffer(vendor: Vendor): Single<Optional<Offer>> {
        // Location is read from configurationParameters each time a vendor arrives.
        val latitude = configurationParameters.location.latitude
        val longitude = configurationParameters.location.longitude
        return hsApi.restaurantOffer(
            vendor.restaurantId,
            vendor.vendorBranchId,
            GeographicLocation(latitude, longitude)
        ).map(::wrapOffer)
    }

    private fun wrapOffer(offer: Offer): Optional<Offer> {
        return offer.toOptional()
    }

    private fun emptyOffer(throwable: Throwable): Optional<Offer> {
        return Optional.None
    }

    private fun fetchBasketFees(vendor: Vendor): Single<BasketDeliveryInfo> {
        // VendorDevice takes longitude before latitude, the reverse of the GeographicLocation
        // order used in fetchOffer.
        val vendorDevice = VendorDevice(
            vendor.vendorBranchId,
            configurationParameters.customerInfo.deviceId,
            configurationParameters.countryCode,
            configurationParameters.location.longitude,
            configurationParameters.location.latitude
        )
        // The V2 call already returns a BasketDeliveryInfo. The older call returns a bare fee
        // list, which wrapTiers wraps with false as the first value.
        return if (flags.isBannerEnabled()) {
            obviFenApi.getBasketDeliveryFeesV2(vendorDevice)
        } else {
            obviFenApi.getBasketDeliveryFees(vendorDevice).map(::wrapTiers)
        }
    }

    private fun wrapTiers(tiers: List<DeliveryFee>): BasketDeliveryInfo {
        return BasketDeliveryInfo(false, tiers)
    }

    private fun emptyTiers(throwable: Throwable): BasketDeliveryInfo {
        return BasketDeliveryInfo(false, emptyList<DeliveryFee>())
    }

    private fun fetchModificationOptions(vendor: Vendor): Single<Optional<TorlaVioDetails>> {
        // restaurantId is sent as a string here, unlike in fetchOffer.
        val orderContext = OrderContext(
            vendor.vendorBranchId,
            vendor.restaurantId.toString(),
            configurationParameters.customerInfo.customerId,
            flags.getEmptyMessage()
        )
        // Both APIs must return the same reply type, since a single map to the domain model
        // follows the if expression.
        return if (flags.isRecommendationsEnabled()) {
            obviFenApi.getModificationOptions(orderContext)
        } else {
            hsOrderApi.getModificationOptions(orderContext)
        }.map(::toDomainDetails)
    }

    private fun toDomainDetails(options: OnboardingOptions): Optional<TorlaVioDetails> {
        return options.toDomain().toOptional()
    }

    private fun emptyModificationDetails(throwable: Throwable): Optional<TorlaVioDetails> {
        return Optional.None
    }
}
