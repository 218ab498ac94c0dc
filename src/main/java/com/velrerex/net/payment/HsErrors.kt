/*
 * Wraps a list of HsError entries under an errors field with no default.
 */
package com.velrerex.net.payment

import kotlinx.serialization.Serializable

@Serializable
data class HsErrors(
    val errors: List<HsError>
)
