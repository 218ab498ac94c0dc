/*
 * Bundles optional order changes and replacement suggestions from one order status reply.
 */
package com.velrerex.net.obvifen.model

data class QcOrderStatusResponse(
    val modificationChangesResponse: QcTorlaVioChangesResponse? = null,
    val itemReplacementsResponse: ReplacementSuggestionsResponse? = null
)
