/*
 * Converts a SolmeLioConfig plus session values (login state, currency, user id and language) into
 * a ShoppingListConfig. The home module fields are copied across, and shopClickOrigin is placed
 * inside TrackingDetails instead of on the config itself.
 */
package app.checkout.model

fun SolmeLioConfig.toNordaVoState(
    userLoggedIn: Boolean,
    currency: String,
    userId: String,
    language:String
): ShoppingListConfig {
    // currency fills both the tracking details and the config's currency.
    // homeModuleSlug is not copied.
    return ShoppingListConfig(
        homeModuleId = homeModuleId,
        homeModuleVertical = homeModuleVertical,
        homeModuleTitle = homeModuleTitle,
        homeModuleSwimlaneConfig = homeModuleSwimlaneConfig,
        homeModuleSearchHint = homeModuleSearchHint,
        tracking = TrackingDetails(
            currency = currency,
            shopClickOrigin = shopClickOrigin,
        ),
        userLoggedIn = userLoggedIn,
        currency = currency,
        userId = userId,
        language = language
    )
}
