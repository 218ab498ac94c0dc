/*
 * Names the two status kinds, each with its lowercase wire string.
 */
package com.velrerex.net.obvifen.model

enum class QcOrderStatusType(val value: String) {
    ITEM_REPLACEMENT_SUGGESTION("item_replacement_suggestion"),
    ORDER("order")
}
