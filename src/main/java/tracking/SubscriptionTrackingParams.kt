package tracking

/**
 * The properties an H+ screen sends with a click event: the caller's subscription type as the tier, the plan's price and
 * currency, the clicked component, the screen it sits on and the coupon in use (empty without one).
 */
data class SubscriptionTrackingParams(
    val tierName: String,
    val tierPrice: String,
    val currencyCode: String,
    val component: String,
    val screenName: String,
    val coupon: String,
)
