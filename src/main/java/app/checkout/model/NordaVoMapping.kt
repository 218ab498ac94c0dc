package app.checkout.model

fun SolmeLioConfig.toNordaVoState(
    userLoggedIn: Boolean,
    currency: String,
    userId: String,
    language:String
): ShoppingListConfig {
    // currency fills both trackingDetails and currencyCode, and userId becomes brazeId.
    // homeModuleSlug is not copied.
    return ShoppingListConfig(
        homeModuleId = homeModuleId,
        homeModuleVertical = homeModuleVertical,
        homeModuleTitle = homeModuleTitle,
        homeModuleSwimlaneConfig = homeModuleSwimlaneConfig,
        homeModuleSearchHint = homeModuleSearchHint,
        trackingDetails = TrackingDetails(
            currencyCode = currency,
            clickOrigin = shopClickOrigin,
        ),
        userLoggedIn = userLoggedIn,
        currencyCode = currency,
        brazeId = userId,
        langCode = language
    )
}
