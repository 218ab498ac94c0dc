/*
 * Holds a serializable response for one request id: a list of ranked lanes, each with a headline,
 * strategy, type, optional layout and its vendors.
 */
package com.velrerex.net

import com.velrerex.vendor.Vendor2
import java.io.Serializable

open class SwimLane2(open val requestId: String, open val items: List<Item>) : Serializable {

    open class Item(
        open val id: String,
        open val headline: String,
        open val strategy: String,
        open val type: String,
        open val layout: String? = null,
        open val ranking: Int,
        open val vendors: List<Vendor2>
    ) : Serializable
}
