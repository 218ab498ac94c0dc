/*
 * Decodes autocomplete suggestions; when the request_id key is missing, requestId falls back to an
 * empty string.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsProductAutocomplete(val suggestions: List<HsAutocompleteSuggestion>, @SerialName("request_id") val requestId: String = "")
