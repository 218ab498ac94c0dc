/*
 * Serializable button with a title and an action, each defaulting to null when omitted.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Serializable

@Serializable
data class HsNewTermsButtons(
        val title: String? = null,
        val action: String? = null
)
