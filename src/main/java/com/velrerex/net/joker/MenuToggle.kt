/*
 * Serializable pair of active and inactive string lists, each null when missing.
 */
package com.velrerex.net.joker

import kotlinx.serialization.Serializable

@Serializable
data class MenuToggle(
    val active: List<String>? = null,
    val inactive: List<String>? = null,
)
