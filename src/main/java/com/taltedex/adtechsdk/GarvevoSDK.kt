/*
 * Serves as the SDK's entry point: getOrCreate builds at most one stored instance, whose
 * constructor passes a settings holder and log callback to an initializer and then calls
 * initialize with this object. Creative requests go through the creatives use case, and each
 * successful batch fires one IMPRESSION event per creative, each in its own coroutine on sdkScope.
 * Other event tracking and viewability trackers go to the tracking use case and the tracker
 * factory. The public lateinit properties are only assigned from outside this class, so reading
 * one before that throws UninitializedPropertyAccessException.
 */
package com.taltedex.adtechsdk

import app.garvevo.GarvevoSettingsHolder
import android.content.Context
import com.taltedex.adtechsdk.domain.model.Creative
import com.taltedex.adtechsdk.presentation.AdViewabilityTracker
import com.taltedex.adtechsdk.presentation.AdViewabilityTrackerFactory
import com.squareup.moshi.JsonClass
import garvevo.di.GarvevoInitializer
import garvevo.di.InitializerProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.processor.BackoffOptions
import app.tracking.MessageLevel
import app.tracking.TrackingEvent
import app.tracking.TrackingEventAlias
import garvevo.usecase.CreativeLoggingUseCase
import garvevo.usecase.FireTrackingUseCase
import garvevo.usecase.GetCreativesUseCase
import garvevo.usecase.ViewabilityReportUseCase
import garvevo.usecase.ViewabilityStateUseCase
import garvevo.usecase.ViewabilityUseCase

/**
 * The no-argument constructor leaves initializer and every lateinit property unassigned; only the
 * secondary constructor calls initialize.
 */
class GarvevoSDK() {

    constructor(
        applicationContext: Context,
        settings: GarvevoSettings,
        onLog: (MessageLevel, String, Map<String, Any>, Throwable?) -> Unit,
    ) : this() {
        // Because of apply, initialize runs on the new initializer before that initializer is
        // stored in the field.
        initializer = InitializerProvider.createInitializer(applicationContext, GarvevoSettingsHolder(settings), onLog).apply {
            initialize(this@GarvevoSDK)
        }
    }

    /**
     * Moshi generates a JSON adapter; omitted optional fields fall back to the defaults below.
     */
    @JsonClass(generateAdapter = true)
    data class CreativesRequestBuilder(
        val count: Int,
        val adTypes: List<String>,
        val latitude: Double,
        val longitude: Double,
        val externalReferenceId: String = "",
        val sessionId: String = "",
        val perseusClientId: String? = null,
        val perseusSessionId: String? = null,
        val ext: Map<String, String>? = null
    ) {
        // Builds a request with an empty sessionId
        constructor(
            count: Int,
            adTypes: List<String>,
            latitude: Double,
            longitude: Double,
            externalReferenceId: String,
            perseusClientId: String?,
            perseusSessionId: String?,
            ext: Map<String, String>?
        ) : this(count, adTypes, latitude, longitude, externalReferenceId, "", perseusClientId, perseusSessionId, ext)
    }

    data class GarvevoSettings(
        val isStaging: Boolean,
        val globalEntityId: String,
        val locale: String,
        val deviceId: String,
        val appVersionCode: String
    ) {
        /**
         * Declared in the body, so platform is left out of equals, hashCode, copy and the toString
         * below.
         */
        val platform = "android"
        override fun toString() = "GarveVoSDKSettings(isStaging=$isStaging, globalEntityId=$globalEntityId, locale=$locale, deviceId=$deviceId, appVersionCode=$appVersionCode)"
    }

    /**
     * Assigned only by the secondary constructor and not read anywhere else in this class.
     */
    private lateinit var initializer: GarvevoInitializer

    /**
     * Both getters read the holder's settings on every access instead of caching a value.
     */
    val globalEntityId: String get() = settingsProvider.settings.globalEntityId
    val locale: String get() = settingsProvider.settings.locale

    //region SDK accessibility

    fun createAdDisplaySession(creative: Creative): AdViewabilityTracker = adDisplaySessionFactory.createTracker(creative)

    //region SDK properties
    lateinit var sdkScope: CoroutineScope
    lateinit var settingsProvider: GarvevoSettingsHolder
    /**
     * Types come from the imports; the property names are left as declared.
     */
    lateinit var getCreativesUseCase: GetCreativesUseCase
    lateinit var  fireTrackingUseCase: FireTrackingUseCase
    lateinit var creativesRepository: ViewabilityUseCase
    lateinit var configProvider: ViewabilityStateUseCase
    lateinit var adCache: ViewabilityReportUseCase
    lateinit var adDisplaySessionFactory: AdViewabilityTrackerFactory
    lateinit var pixelTracker: CreativeLoggingUseCase

    //endregion

    suspend fun getCreatives(request: CreativesRequestBuilder, backoffOptions: BackoffOptions = BackoffOptions.DEFAULT) =
        getCreativesUseCase.getCreatives(request, backoffOptions).onSuccess {
            // Impressions fire only on success; for example, three returned creatives launch three
            // impression coroutines.
            trackImpressionsFor(it)
        }

    //endregion

    //region SDK external changes

    fun setGlobalEntityId(newValue: String) {
        // Writes go to the same holder that the globalEntityId and locale getters read.
        settingsProvider.setGlobalEntityId(newValue)
    }

    fun setLocale(newValue: String) {
        settingsProvider.setLocale(newValue)
    }

    //endregion

    //region Module magic

    private fun trackImpressionsFor(creatives: List<Creative>) {
        // The launched jobs are neither kept nor awaited, so getCreatives can return before any
        // impression is sent, and an empty list launches nothing.
        creatives.map { creative ->
            sdkScope.launch {
                fireTrackingUseCase.fireTracking(creative, TrackingEvent.IMPRESSION)
            }
        }
    }

    /**
     * Sends the alias's baseType and, unlike impressions, suspends the caller until tracking
     * finishes.
     */
    suspend fun trackEvent(creative: Creative, trackerType: TrackingEventAlias) =
        fireTrackingUseCase.fireTracking(creative, trackerType.baseType)

    //endregion

    //region Singleton

    companion object {
        // Holds the first instance created; it is never reset.
        private var instance: GarvevoSDK? = null

        fun getOrCreate(
            context: Context,
            settings: GarvevoSettings,
            onLog: (MessageLevel, String, Map<String, Any>, Throwable?) -> Unit
        ): GarvevoSDK {
            // If an instance exists, this logs at INFO and returns it, ignoring the new context,
            // settings and onLog. Otherwise it builds one and stores it.
            return instance.also {
                if (it != null) onLog( MessageLevel.INFO, "🔥 GarvevoSDK is already initialized!", emptyMap(), null)
            } ?: GarvevoSDK(context, settings, onLog).also { instance = it }
        }
    }

    //endregion
}
