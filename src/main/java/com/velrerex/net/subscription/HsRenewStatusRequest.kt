/*
 * Serializable request body that toDto builds from an AutoRenewSetting.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Serializable
import subscription.model.AutoRenewSetting

@Serializable
class HsRenewStatusRequest(
    val data: HsRenewData,
)

/**
 * Only autoRenew is copied; the type field keeps its "subscription" default.
 */
internal fun AutoRenewSetting.toDto(): HsRenewStatusRequest {
    return HsRenewStatusRequest(
        data = HsRenewData(
            attributes = HsRenewAttributes(autoRenew = autoRenew)
        )
    )
}
