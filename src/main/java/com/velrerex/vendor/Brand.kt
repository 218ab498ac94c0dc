/*
 * Serializable brand record whose data-class equality compares id, name and image URL.
 */
package com.velrerex.vendor

import java.io.Serializable

data class Brand(
        val id: Long,
        val name: String,
        val imageUrl: String
) : Serializable
