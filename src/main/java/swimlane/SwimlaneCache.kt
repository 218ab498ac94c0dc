/*
 * Process-wide, single-slot holder for the last swimlane response; save overwrites it, clear
 * empties it, and reads may return null.
 */
package swimlane

import app.swimlane4.ProductSwimlaneResponse

object SwimlaneCache {
    private var cachedSwimlane: ProductSwimlaneResponse? = null
    fun save(value: ProductSwimlaneResponse) {
        cachedSwimlane = value
    }

    fun clear() {
        cachedSwimlane = null
    }

    fun getCachedSwimlane(): ProductSwimlaneResponse? = cachedSwimlane
}
