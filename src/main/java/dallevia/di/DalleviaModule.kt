/*
 * Builds flow-level objects from the feature configuration. One is a VendorProbingUseCase whose
 * two probing steps follow two feature flags. The other is the home view model Config, whose
 * onboarding and vendor mapping modes come from A/B groups resolved for the address screen. Both
 * functions sit in the companion object, so no module instance is needed to call them.
 */
package dallevia.di

import app.dallevia.featureconfig.AbFlags
import app.dallevia.featureconfig.FeatureConfig
import app.dallevia.featureconfig.FeatureFlags
import app.flags.AbTestGroup
import app.fwf.DalleviaVariantResolver
import app.vendor.probing.DalleviaHomeViewModel
import app.vendor.probing.OnboardingVariation
import app.vendor.probing.VendorMapping
import app.vendor.probing.VendorProbingUseCase
import dallevia.order.DalleviaOrderRepository
import kotlinx.coroutines.CoroutineDispatcher

abstract class DalleviaModule {
    companion object DalleviaModuleProvider {
        /**
         * Step 1 follows the vendors-mapping probing flag and step 2 follows the vendors-mapping
         * retrieving flag, both read from the config at creation.
         */
        fun createRepository(dalleviaHsApi: DalleviaOrderRepository,
                             dalleviaFeatureConfig: FeatureConfig,
                             coroutineDispatcher: CoroutineDispatcher): VendorProbingUseCase {
            return VendorProbingUseCase(dalleviaHsApi = dalleviaHsApi,
                    supportsVendorProbingStep1 = dalleviaFeatureConfig.featureFlags.isDalleviaVendorsMappingProbingEnabled,
                    supportsVendorProbingStep2 = dalleviaFeatureConfig.featureFlags.isDalleviaVendorsMappingRetrievingEnabled,
                    ioDispatcher = coroutineDispatcher)
        }

        fun createFeatureConfig(flagCheckerFactory: DalleviaVariantResolver.Factory,
                                dalleviaFeatureConfig: FeatureConfig): DalleviaHomeViewModel.Config {
            val flagChecker = flagCheckerFactory.create(
                    screenName = "order_anything_address",
                    screenType = "address")

            // VARIATION_1 allows the new onboarding, and VARIATION_2 also forces it to show the
            // first time. Any other resolved group gives UNSUPPORTED.
            val onboardingVariation = when (flagChecker.resolveAbTestGroup(
                    featureFlag = FeatureFlags::isAllowNewPersonalShopperOnboarding,
                    abTestFlag = AbFlags::useNewPersonalShopperOnboarding)) {
                AbTestGroup.VARIATION_1 -> OnboardingVariation.SUPPORTED
                AbTestGroup.VARIATION_2 -> OnboardingVariation.SUPPORTED_FORCE_SHOW_FIRST_TIME
                else -> OnboardingVariation.UNSUPPORTED
            }

            // Both variations map to SUPPORTED_NO_MAP, so the two groups behave the same here.
            // Only other groups fall back to UNSUPPORTED.
            val vendorMapping = when (flagChecker.resolveAbTestGroup(
                    featureFlag = FeatureFlags::isDalleviaVendorsMappingProbingEnabled,
                    abTestFlag = AbFlags::dalleviaVendorsMappingFeatureAB)) {
                AbTestGroup.VARIATION_1 -> VendorMapping.SUPPORTED_NO_MAP
                AbTestGroup.VARIATION_2 -> VendorMapping.SUPPORTED_NO_MAP
                else -> VendorMapping.UNSUPPORTED
            }

            // Unlike the two modes above, search-first comes out as a plain boolean from the
            // resolver's combined feature-flag and A/B check.
            val isSearchFirstEnabled = flagChecker.isAbTestEnabled(featureFlag = FeatureFlags::isDalleviaSearchFirstEnabled, abTestFlag = AbFlags::dalleviaSearchFirstAB)

            // Drop-off confirmation reads its feature flag directly, with no A/B split.
            val isDropOffConfirmationEnabled = dalleviaFeatureConfig.featureFlags.isDalleviaDisplayDropOffConfirmation

            return DalleviaHomeViewModel.Config(
                    onboardingVariation,
                    vendorMapping,
                    isSearchFirstEnabled,
                    isDropOffConfirmationEnabled)
        }

    }

}
