/*
 * Serializable filter pairing a filter type with a list of id strings.
 */
package com.velrerex.vendor

import java.io.Serializable

class VendorFilter(
    val type: Type,
    val ids: List<String>,
) : Serializable {

    /**
     * Equality and hash use only type, so filters with different ids are equal and a set keeps one
     * filter per type.
     */
    override fun equals(other: Any?): Boolean {
        return type == (other as? VendorFilter)?.type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    sealed class Type : Serializable {
        object KitchenIds : Type()
        object VerticalKeys : Type()
        object FilterOptions : Type()
        object Default : Type()
    }
}
