/*
 * Immutable value types for a themed swimlane and its campaigns, implementing java.io.Serializable
 * so they can go through Java serialization.
 */
package com.velrerex.net.obvifen

import java.io.Serializable

data class ThemedSwimlane(
        val id: String,
        val backgroundImageUrl: String,
        val logoUrl: String,
        val showCollection: Boolean,
        val title: String,
        val campaigns: List<Campaign>) : Serializable {
    /**
     * Campaign must stay Serializable, because each swimlane's campaigns list is serialized along
     * with it.
     */
    data class Campaign(val imageUrl: String,
                        val imageUrlMedium: String,
                        val imageUrlLarge: String,
                        val deeplink: String,
                        val chainId: String,
                        val vendorId: String) : Serializable
}
