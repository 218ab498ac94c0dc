/*
 * Holds an optional campaign identifier and chain identifier for a redirection.
 */
package app.feed.entity

data class RedirectionMetadataEntity(
    val campaignId: String?,
    val chainId: Int?
)
