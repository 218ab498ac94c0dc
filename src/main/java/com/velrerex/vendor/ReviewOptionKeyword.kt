/*
 * Key and label pair, Serializable so enclosing review options serialize whole.
 */
package com.velrerex.vendor

import java.io.Serializable

data class ReviewOptionKeyword(
    val key: String,
    val label: String,
) : Serializable
