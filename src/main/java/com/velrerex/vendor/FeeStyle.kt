/*
 * Enum of three fee styles: NORMAL, HIDDEN and STRIKETHROUGH.
 */
package com.velrerex.vendor

enum class FeeStyle {
    NORMAL, HIDDEN, STRIKETHROUGH
}
