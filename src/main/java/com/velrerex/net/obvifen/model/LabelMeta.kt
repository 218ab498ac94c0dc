/*
 * Wraps one Label as serializable JSON:API meta.
 */
package com.velrerex.net.obvifen.model

import jsonapi.Meta
import kotlinx.serialization.Serializable

@Serializable
data class LabelMeta(val label: Label) : Meta
