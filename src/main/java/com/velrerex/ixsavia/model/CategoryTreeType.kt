/*
 * A control value and two variations that differ only in row count.
 */
package com.velrerex.ixsavia.model

enum class CategoryTreeType {
    CONTROL,
    VARIATION_2_ROWS,
    VARIATION_3_ROWS
}
