/*
 * Serializable page header whose fields are all optional and default to null; scrolledImage reads
 * the scrolled_image key.
 */
package com.velrerex.net.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.HsPageTimer

@Serializable
class HsPageHeader(
    val image: String? = null,
    @SerialName("scrolled_image")
    val scrolledImage: String? = null,
    val timer: HsPageTimer? = null
)
