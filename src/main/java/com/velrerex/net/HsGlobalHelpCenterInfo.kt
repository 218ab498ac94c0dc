/*
 * Serializable model that reads the JSON key iframe_url into url.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsGlobalHelpCenterInfo(@SerialName("iframe_url") val url: String)
