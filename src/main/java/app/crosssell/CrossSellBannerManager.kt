/*
 * Decides whether to offer a cross-sell banner and, when one is available, lets the screen open
 * the linked store and track it. requestBanner parses the banner config from a remote flag, then
 * asks the repository for a banner status for the selected address. The status callback reports a
 * URL or no banner. The last available status is kept in pendingStatus, and the config and source
 * flag stay in fields. openBannerStore and trackBannerShown do nothing until such a status has
 * arrived, and they read that shared state when they build the analytics parameters.
 */
package app.crosssell

import address.SelectedAddressComponent
import app.analytics3.EventTracker
import android.content.Context
import android.os.Bundle
import app.network.api.ApiException2
import app.network.api.ResultCallback
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.screens.orderdetails.presenter.crosssellbanner.CrossSellBannerConfig
import com.velrerex.ixsavia.model.VerticalInfo
import app.config5.IntentFactory
import app.config5.LocaleManager
import app.synetor.SyneTorBundle
import featureflags.GroceryFlags
import flags.FeatureFlags
import app.deeplink.GtmDetailsMapper
import app.logging4.Logger
import app.flags.RemoteFlags
import banners.BannerStatus
import banners.CrossSellRepository

class CrossSellBannerManager(
    private val repository: CrossSellRepository,
    private val addressComponent: SelectedAddressComponent,
    private val flags: RemoteFlags,
    private val gtmHelper: EventTracker
) {

    interface CrossSellCallback {
        fun onBannerReady(bannerUrl: String)
        fun onNoBanner()
    }

    private var pendingStatus: BannerStatus? = null
    private var bannerConfig: CrossSellBannerConfig? = null
    private var isAccountSource: Boolean = false

    /**
     * Takes the staging or production chain from the parsed config, depending on
     * FeatureFlags.isEnabled(). With no config it uses defaultChainId, e.g. 1268 when the flag is
     * on and 14013 when it is off.
     */
    private val chainId: Int
        get() = bannerConfig?.let {
            if (FeatureFlags.isEnabled()) it.chainId.staging else it.chainId.production
        } ?: defaultChainId

    /**
     * Returns an empty string when the config is null, so onBannerReady can get "" if the config
     * JSON failed to parse.
     */
    private fun getBannerUrl(config: CrossSellBannerConfig?): String {
        return config?.let {
            if (LocaleManager.getInstance().isArabic) it.bannerUrl.ar else it.bannerUrl.en
        } ?: ""
    }

    private fun isCrossSellEnabled(): Boolean {
        return flags.flagGroupEight.getFlag(GroceryFlags.QC_CROSS_SELL_SWIMLANE_AB).isEnabled
    }

    private fun isSynetorVertical(verticalType: String): Boolean =
        "ixsavia".equals(verticalType, ignoreCase = true)

    fun requestBanner(verticalType: String, isFromAccounts: Boolean, callback: CrossSellCallback) {
        when {
            // This branch is checked first, so while the swimlane flag reports enabled no banner
            // is requested, whatever the other conditions are.
            isCrossSellEnabled() -> callback.onNoBanner()
            // A banner needs the remote flag, a selected address and a vertical other than
            // ixsavia (compared ignoring case).
            flags.dsCrossSellBanner && hasSelectedAddress() && !isSynetorVertical(verticalType) -> {
                // The config must be stored before chainId is read below, because the chainId
                // getter reads bannerConfig.
                bannerConfig = loadBannerConfig()
                // Kept for the screenType parameter of later analytics events.
                isAccountSource = isFromAccounts
                // Coordinates fall back to 0.0 when the selected address is null.
                repository.fetchBanner(
                    chainId = chainId,
                    lat = addressComponent.selectedAddress?.latitude ?: 0.0,
                    lng = addressComponent.selectedAddress?.longitude ?: 0.0,
                    statusCallback = createStatusCallback(callback, bannerConfig)
                )
            }

            else -> callback.onNoBanner()
        }
    }

    /**
     * Needs a delivery from an earlier available status. It opens the groceries screen tagged
     * "banner:xsell" and then sends the click event.
     */
    fun openBannerStore(context: Context) {
        pendingStatus?.delivery?.let { delivery ->
            context.startActivity(IntentFactory.getInstance().createGroceriesIntent(
                context, SyneTorBundle(
                    delivery, "banner:xsell", null, VerticalInfo.synetor(), false
                )
            ))
            sendGtmEvent(context, delivery, isClick = true)
        }
    }

    fun trackBannerShown(context: Context) {
        pendingStatus?.delivery?.let { delivery ->
            sendGtmEvent(context, delivery, isClick = false)
        }
    }

    /**
     * Only a JsonSyntaxException is caught. Then null is returned and chainId and the banner URL
     * use their defaults, while other exceptions reach requestBanner's caller.
     */
    private fun loadBannerConfig(): CrossSellBannerConfig? {
        return try {
            Gson().fromJson(
                flags.dsCrossSellBannerConfig.toString(),
                CrossSellBannerConfig::class.java
            )
        } catch (_: JsonSyntaxException) {
            Logger.root.log("Fallback to using default values")
            null
        }
    }

    /**
     * The URL is built from the config passed in with this request, not from the bannerConfig
     * field at response time.
     */
    private fun createStatusCallback(callback: CrossSellCallback, config: CrossSellBannerConfig?) =
        object : ResultCallback<BannerStatus> {
            override fun onSuccess(status: BannerStatus) {
                if (status.isAvailable) {
                    // An unavailable result or an error does not clear a pendingStatus kept from
                    // an earlier request.
                    pendingStatus = status
                    callback.onBannerReady(getBannerUrl(config))
                } else callback.onNoBanner()
            }

            override fun onError(error: ApiException2) = callback.onNoBanner()
        }

    private fun hasSelectedAddress(): Boolean = addressComponent.hasAddress()

    /**
     * Any exception while building or sending the event is logged and dropped, so a tracking
     * failure never stops openBannerStore.
     */
    private fun sendGtmEvent(context: Context, delivery: Delivery, isClick: Boolean) {
        try {
            val params = Bundle().apply {
                val gtmDetails = GtmDetailsMapper.buildGtmDetails(delivery, "banner:xsell")
                putString("shopName", gtmDetails.shopName)
                putString("chainId", gtmDetails.chainId)
                putString("shopId", gtmDetails.shopId)
                putString("chainName", gtmDetails.shopName)
                putString("bannerId", "NA")
                // Null when no config was parsed.
                putString("bannerName", bannerConfig?.bannerName)
                putString(
                    "screenType",
                    GtmDetailsMapper.orderSourceScreen(isAccountSource)
                )
                putString("screenName", "user_account")
                putString("shopType", VerticalInfo.synetor().verticalName)
            }
            // The same parameters serve both events, and only the name tells a click from an
            // impression.
            val eventName = if (isClick) "banner_store_clicked"
            else "banner_store_shown"
            gtmHelper.sendEvent(context, eventName, params, true)
        } catch (e: Exception) {
            Logger.root.log("Failed to send Gtm event: onBannerEvent ${e.message}")
        }
    }

    private val defaultChainId: Int
        get() = if (FeatureFlags.isEnabled()) DEFAULT_CHAIN_ID_STAGING
        else DEFAULT_CHAIN_ID_PRODUCTION

    private companion object {
        // Chain used when no banner config could be read
        const val DEFAULT_CHAIN_ID_STAGING = 1268
        /**
         * Production counterpart, picked when FeatureFlags.isEnabled() is false.
         */
        const val DEFAULT_CHAIN_ID_PRODUCTION = 14013
    }
}
