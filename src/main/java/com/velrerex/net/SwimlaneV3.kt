/*
 * Extends the lane response with items that carry extra display fields such as sub-headline,
 * template and background color. Every base property is overridden, so code typed as the base sees
 * the same values.
 */
package com.velrerex.net

import com.velrerex.vendor.Vendor2

/**
 * items narrows the base list to SwimlaneItem, so its elements can be read with their extra fields
 * without casts.
 */
class SwimlaneV3(override val requestId : String, override val items: List<SwimlaneV3.SwimlaneItem>) : SwimLane2(requestId, items) {
    class SwimlaneItem(
            override val id: String,
            override val headline: String,
            override val strategy: String,
            override val type: String,
            override val layout: String? = null,
            override val ranking: Int,
            override val vendors: List<Vendor2>,
            val subHeadline: String,
            val contentType: String,
            val sortingStrategy: String,
            val template: String,
            val customStrategy: String,
            val backgroundColor: String) : SwimLane2.Item(id, headline, strategy, type, layout, ranking, vendors)
}
