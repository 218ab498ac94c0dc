/*
 * Reads subscription settings from remote flags, querying fwfHelper.subscriptionFwfProvider afresh
 * on every call and storing nothing between calls. Most methods return a boolean flag directly;
 * the others map an A/B variation to a day count, read a variant flag's isEnabled, or parse a JSON
 * flag into a config object.
 */
package subscription.model

import subscription.status.SubscriptionCacheConfig
import com.google.gson.Gson
import com.velrerex.hs_core.utils.jsonhandler.fromJsonOrNull
import featureflags.SubscriptionFlag.SUBSCRIPTION_CHECKOUT_BANNER
import featureflags.SubscriptionFlag.SUBSCRIPTION_MENU_TOOLTIP
import featureflags.SubscriptionFlag.SUBSCRIPTION_MOV_TOOLTIP
import featureflags.SubscriptionFlag.SUBSCRIPTION_PRE_SELECTED_PLAN_AB
import featureflags.SubscriptionFlag.SUBSCRIPTION_SHOW_MOV_FOR_EMPTY_CART
import featureflags.SubscriptionFlag.SUBSCRIPTION_STATUS_CACHE
import featureflags.SubscriptionFlag.SUBSCRIPTION_VENDOR_LISTING_TOOLTIP
import featureflags.SubscriptionFlag.SUBSCRIPTION_VENDOR_LISTING_TOOLTIP_CONFIG
import app.flags.AbTestGroup
import app.flags.RemoteFlags


class SubscriptionConfig(private val fwfHelper: RemoteFlags) {

  companion object

  // Duration in days of the plan pre-selected for the active variation, 0 if none.
  fun getPreSelectedPlanDays(): Int = when (fwfHelper.subscriptionFwfProvider
      .getVariantFlag(SUBSCRIPTION_PRE_SELECTED_PLAN_AB)
      .variation) {
    AbTestGroup.VARIATION_1 -> 30
    AbTestGroup.VARIATION_2 -> 183
    // Example: VARIATION_3 yields 365; any variation not listed yields 0.
    AbTestGroup.VARIATION_3 -> 365
    else -> 0
  }

  /**
   * Parses the status-cache JSON flag with a new Gson on each call; any Throwable thrown while
   * parsing, such as malformed JSON, is caught and null is returned instead.
   */
  fun getCachedStatus(): SubscriptionCacheConfig? {
    val flags = fwfHelper.subscriptionFwfProvider
    val json = flags.getJsonFlag(SUBSCRIPTION_STATUS_CACHE)
    val cacheConfig: SubscriptionCacheConfig?
    try {
      val gson = Gson()
      // Gson returns null for null input, so a null flag value also yields null here.
      cacheConfig = gson.fromJson(json, SubscriptionCacheConfig::class.java)
    } catch (t: Throwable) {
      return null
    }
    return cacheConfig
  }

  /**
   * Turns the flag value into text before fromJsonOrNull; unlike getCachedStatus, nothing here
   * catches exceptions.
   */
  fun getNordaVoTooltipConfig(): NordaVoTooltipConfig? {
    val flags = fwfHelper.subscriptionFwfProvider
    return flags.getJsonFlag(SUBSCRIPTION_VENDOR_LISTING_TOOLTIP_CONFIG).toString().fromJsonOrNull(NordaVoTooltipConfig::class.java)
  }

  /**
   * Reads the variant flag's isEnabled, not a boolean flag like the methods below.
   */
  fun isCheckoutBannerEnabled(): Boolean =
    fwfHelper.subscriptionFwfProvider
      .getVariantFlag(SUBSCRIPTION_CHECKOUT_BANNER)
      .isEnabled

  fun isMenuTooltipEnabled(): Boolean =
    fwfHelper.subscriptionFwfProvider.getBooleanFlag(SUBSCRIPTION_MENU_TOOLTIP)

  fun isMovTooltipEnabled(): Boolean =
    fwfHelper.subscriptionFwfProvider.getBooleanFlag(SUBSCRIPTION_MOV_TOOLTIP)

  fun isNordaVoTooltipEnabled(): Boolean =
    fwfHelper.subscriptionFwfProvider.getBooleanFlag(SUBSCRIPTION_VENDOR_LISTING_TOOLTIP)

  fun isShowMovForEmptyCart(): Boolean =
    fwfHelper.subscriptionFwfProvider.getBooleanFlag(SUBSCRIPTION_SHOW_MOV_FOR_EMPTY_CART)
}
