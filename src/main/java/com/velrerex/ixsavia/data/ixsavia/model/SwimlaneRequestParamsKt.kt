/*
 * Turns productIds into a single comma-separated string, or null when the list is absent.
 */
package com.velrerex.ixsavia.data.ixsavia.model

private const val SIZE_ONE = 1

fun SwimlaneRequestParams.getProductIdsFormatted(): String? {
    return when {
        productIds != null -> {
            when {
                // For example, [a, b] gives "a,b" and [a] gives "a". An empty list falls to
                // singleOrNull and gives null.
                productIds.size > SIZE_ONE -> productIds.joinToString(separator = ",")
                else -> productIds.singleOrNull()
            }
        }
        else -> null
    }
}
