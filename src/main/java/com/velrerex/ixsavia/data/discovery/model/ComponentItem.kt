/*
 * Abstract base giving each subclass a headline and a component kind from a fixed enum.
 */
package com.velrerex.ixsavia.data.discovery.model

import com.squareup.moshi.JsonClass

abstract class ComponentItem {
    /**
     * Both lateinit fields throw if read before they are assigned.
     */
    lateinit var headline: String
    lateinit var component: ComponentType

    @JsonClass(generateAdapter = false)
    enum class ComponentType {
        tag_filter_lists,
        dynamic_categories_lists,
        unknown,
        past_orders,
        products_list,
    }
}
