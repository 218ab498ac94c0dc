/*
 * Picks the A/B test group for one screen. A feature flag gates the test: only when it is on is
 * the remote flag service asked to resolve the chosen variant for this screen's name and type, and
 * otherwise the group is CONTROL. Factory builds a resolver bound to a screen.
 */
package app.fwf

import app.dallevia.featureconfig.AbFlags
import app.dallevia.featureconfig.FeatureConfig
import app.dallevia.featureconfig.FeatureFlags
import app.flags.AbTestGroup
import app.flags.FwfVariant
import app.flags.RemoteFlags

class DalleviaVariantResolver(
    private val fwfHelper: RemoteFlags,
    private val featureConfig: FeatureConfig,
    private val screenName: String,
    private val screenType: String,
) {

    fun resolveAbTestGroup(
        featureFlag: (FeatureFlags) -> Boolean,
        abTestFlag: (AbFlags) -> FwfVariant,
    ): AbTestGroup {
        return if (featureFlag(featureConfig.featureFlags)) {
            fwfHelper.resolveFlag(abTestFlag(featureConfig.abFlags), screenName, screenType)
        } else {
            AbTestGroup.CONTROL
        }
    }

    /**
     * True for every group except CONTROL, so it is also false whenever the feature flag is off.
     */
    fun isAbTestEnabled(
        featureFlag: (FeatureFlags) -> Boolean,
        abTestFlag: (AbFlags) -> FwfVariant,
    ): Boolean = resolveAbTestGroup(featureFlag, abTestFlag) != AbTestGroup.CONTROL

    interface Factory {
        fun create(screenName: String, screenType: String): DalleviaVariantResolver
    }
}
