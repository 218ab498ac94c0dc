/*
 * Builds a FeatureConfig snapshot from an initialized RemoteFlags source: createFeatureConfig is
 * the public entry and delegates to two private builders, one copying on/off feature flags and one
 * copying experiment variants.
 */
package app.dallevia.featureconfig

import app.flags.RemoteFlags

/**
 * Copies five variant properties; source names differ slightly from target names, for example
 * allowPickUpLocationDeliveryAreaOverlayAb fills isAllowPickupDeliveryAreaOverlayAB.
 */
private fun createAbFlags(fwfHelper: RemoteFlags): AbFlags {
    return AbFlags(
        useNewPersonalShopperOnboarding = fwfHelper.useNewPersonalShopperOnboarding,
        dalleviaVendorsMappingFeatureAB = fwfHelper.dalleviaVendorsMappingFeatureAb,
        dalleviaSearchFirstAB = fwfHelper.dalleviaSearchFirstAb,
        dalleviaTermsAndConditionsAB = fwfHelper.dalleviaTermsAndConditionsAb,
        isAllowPickupDeliveryAreaOverlayAB = fwfHelper.allowPickUpLocationDeliveryAreaOverlayAb
    )
}

/**
 * Called by DalleviaViewModel once the flags helper has finished initializing.
 */
fun createFeatureConfig(fwfHelper: RemoteFlags): FeatureConfig {
    return FeatureConfig(
        featureFlags = createFeatureFlags(fwfHelper),
        abFlags = createAbFlags(fwfHelper)
    )
}

/**
 * Copies ten booleans by name; the pickup overlay flag here reads
 * allowPickUpMapDeliveryAreaOverlay, a separate property from the one AbFlags uses.
 */
private fun createFeatureFlags(fwfHelper: RemoteFlags): FeatureFlags {
    return FeatureFlags(
        isAllowNewPersonalShopperOnboarding = fwfHelper.allowNewPersonalShopperOnboarding,
        isDalleviaVendorsMappingProbingEnabled = fwfHelper.dalleviaVendorsMappingProbingEnabled,
        isDalleviaVendorsMappingRetrievingEnabled = fwfHelper.dalleviaVendorsMappingRetrievingEnabled,
        isDalleviaSearchFirstEnabled = fwfHelper.dalleviaSearchFirstEnabled,
        isDalleviaDisplayDropOffConfirmation = fwfHelper.dalleviaDropOffConfirmationDialogEnabled,
        isDalleviaTermsAndConditionsEnabled = fwfHelper.dalleviaTermsAndConditionsEnabled,
        isDalleviaSimplifiedOrderForPackageDeliveryEnabled = fwfHelper.dalleviaSimplifiedOrderForPackageDeliveryEnabled,
        getAllowPickupDeliveryAreaOverlay = fwfHelper.allowPickUpMapDeliveryAreaOverlay,
        isDalleviaShowEdtOnCheckout = fwfHelper.dalleviaShowEdtOnCheckout,
        showDuplicateOrderPopup = fwfHelper.showDuplicateOrderPopup
    )
}
