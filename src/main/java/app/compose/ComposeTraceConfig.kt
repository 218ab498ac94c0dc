/*
 * Persists compose tracing settings in four preference-backed properties and exposes them through
 * WizardView. The setters write straight to preferences, getStep reads the request limit through
 * limitApplier, and isFinished combines the global APM switch with the stored flags. The layout
 * flag comes from the separate readOnce factory and the others from the normal one. reset calls
 * reset on all four properties.
 */
package app.compose

import app.limit.LimitConstraintApplier
import app.settings.store.PreferenceFactory
import app.settings.store.SettingsStore

internal class ComposeTraceConfig(
    private val apmConfig: SettingsStore,
    private val limitApplier: LimitConstraintApplier,
    preferencePropertyFactory: PreferenceFactory,
    readOncePreferencePropertyFactory: PreferenceFactory
) : WizardView {

    /**
     * Defaults to false, so isFinished stays false until setNavigable(true) is stored.
     */
    private val traceEnabledProperty = preferencePropertyFactory.create(
        key = "key_compose_trace_feature_enabled",
        defValue = false
    )

    /**
     * Unlike the other three properties, this one comes from readOncePreferencePropertyFactory, so
     * its read behaviour depends on that factory.
     */
    private val layoutBeEnabledProperty = readOncePreferencePropertyFactory.create(
        key = "key_compose_layout_be_enabled",
        defValue = true
    )

    private val requestLimitProperty = preferencePropertyFactory.create(
        key = "key_compose_trace_request_limit",
        defValue = 200
    )

    private val storeLimitProperty = preferencePropertyFactory.create(
        key = "key_compose_trace_store_limit",
        defValue = 1000
    )

    /**
     * The private setter means outside code changes this only through setNavigable.
     */
    var featureEnabled by traceEnabledProperty
        private set

    var composeCustomLayoutBEEnabled by layoutBeEnabledProperty
        private set

    private var _requestLimit by requestLimitProperty

    private var _storeLimit by storeLimitProperty

    /**
     * Returns the value stored by setMaxSteps after limitApplier.applyLimit; the value written by
     * setStep is stored but not returned here.
     */
    override fun getStep(): Int = limitApplier.applyLimit(_requestLimit)

    /**
     * Set to true and never changed in this class, so isInitialized returns true here.
     */
    private var initialized = true

    override fun setStep(step: Int) {
        _storeLimit = step
    }

    override fun setLoading(isLoading: Boolean) {
        composeCustomLayoutBEEnabled = isLoading
    }

    override fun setMaxSteps(steps: Int) {
        _requestLimit = steps
    }

    override fun setNavigable(canNavigate: Boolean) {
        featureEnabled = canNavigate
    }

    /**
     * All four conditions must hold; apmConfig is checked first and short-circuits the rest.
     */
    override fun isFinished(): Boolean {
        return apmConfig.isApmEnabled
                && featureEnabled
                && isInitialized()
                && composeCustomLayoutBEEnabled
    }

    fun isInitialized(): Boolean = initialized

    override fun reset() {
        traceEnabledProperty.reset()
        layoutBeEnabledProperty.reset()
        requestLimitProperty.reset()
        storeLimitProperty.reset()
    }
}
