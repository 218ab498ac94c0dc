/*
 * Serializable metadata holding one detail string, usable wherever the Meta interface is expected.
 */
package com.velrerex.net.subscription

import jsonapi.Meta
import kotlinx.serialization.Serializable

@Serializable
data class PlanMeta(val detail: String) : Meta
