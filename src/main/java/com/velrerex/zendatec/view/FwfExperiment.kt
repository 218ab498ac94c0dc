/*
 * Answers the tip experiment questions for one screen type by resolving remote flags, passing the
 * screen type as both trailing arguments.
 */
package com.velrerex.zendatec.view

import app.flags.AbTestGroup
import app.flags.RemoteFlags

class FwfExperiment(
    private val fwfHelper: RemoteFlags,
    private val screenType: String
) {

    fun interface FwfExperimentFactory {
        fun create(screenType: String): FwfExperiment
    }

    fun isExperimentEnabled(): Boolean {
        val abTestGroup = fwfHelper.resolveFlag(
            fwfHelper.zendaTecDefaultTipAb,
            screenType,
            screenType
        )
        // Any group other than CONTROL counts as enabled.
        return abTestGroup != AbTestGroup.CONTROL
    }

    fun getVariantMap(): Map<String, String> {
        val abTestGroup = fwfHelper.resolveFlag(
            fwfHelper.zendaTecPersonalization,
            screenType,
            screenType
        )
        // One entry: the personalization flag's key mapped to the resolved variation name.
        return mapOf(fwfHelper.zendaTecPersonalization.key.key to abTestGroup.variationName)
    }

    /**
     * Read directly, with no resolution per screen type.
     */
    fun isFwfEnabled() = fwfHelper.zendaTecDefaultAutoSelection
}
