/*
 * Kotlinx-serializable payload of text fields, swimlanes and buttons; each property defaults to
 * null, so missing keys decode without error.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Serializable

@Serializable
data class HsNewTerms(
        val variation: String? = null,
        val message: String? = null,
        val logo: String? = null,
        val title: String? = null,
        val swimlanes: List<HsNewTermsSwimlane>? = null,
        val buttons: List<HsNewTermsButtons>? = null
)
