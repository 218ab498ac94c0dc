package garvevo.injector

import app.garvevo.GarvevoSettingsHolder
import com.taltedex.adtechsdk.GarvevoSDK
import com.taltedex.adtechsdk.presentation.AdViewabilityTrackerFactory
import garvevo.usecase.CreativeLoggingUseCase
import garvevo.usecase.FireTrackingUseCase
import garvevo.usecase.GetCreativesUseCase
import garvevo.usecase.ViewabilityReportUseCase
import garvevo.usecase.ViewabilityStateUseCase
import garvevo.usecase.ViewabilityUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Fills the SDK's late-initialised properties from the component, one setter per property.
 */
object SdkInjector {
    @JvmStatic
    fun setSdkScope(sdk: GarvevoSDK, scope: CoroutineScope) {
        sdk.sdkScope = scope
    }

    @JvmStatic
    fun setSettings(sdk: GarvevoSDK, settings: GarvevoSettingsHolder) {
        sdk.settingsProvider = settings
    }

    @JvmStatic
    fun setCreativesUseCase(sdk: GarvevoSDK, useCase: GetCreativesUseCase) {
        sdk.getCreativesUseCase = useCase
    }

    @JvmStatic
    fun setFireTrackingUseCase(sdk: GarvevoSDK, useCase: FireTrackingUseCase) {
        sdk.fireTrackingUseCase = useCase
    }

    @JvmStatic
    fun setViewabilityUseCase(sdk: GarvevoSDK, useCase: ViewabilityUseCase) {
        sdk.creativesRepository = useCase
    }

    @JvmStatic
    fun setViewabilityStateUseCase(sdk: GarvevoSDK, useCase: ViewabilityStateUseCase) {
        sdk.configProvider = useCase
    }

    @JvmStatic
    fun setViewabilityReportUseCase(sdk: GarvevoSDK, useCase: ViewabilityReportUseCase) {
        sdk.adCache = useCase
    }

    @JvmStatic
    fun setAdViewabilityTrackerFactory(sdk: GarvevoSDK, factory: AdViewabilityTrackerFactory) {
        sdk.adDisplaySessionFactory = factory
    }

    @JvmStatic
    fun setCreativeLoggingUseCase(sdk: GarvevoSDK, useCase: CreativeLoggingUseCase) {
        sdk.pixelTracker = useCase
    }
}
