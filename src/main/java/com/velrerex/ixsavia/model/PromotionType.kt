/*
 * Lists the kinds of promotion change an event can carry.
 */
package com.velrerex.ixsavia.model

enum class PromotionType {
    AUTO_ADD,
    AUTO_REMOVED,
    DISCOUNT_ADDED,
    DISCOUNT_REMOVED,
    UNKNOWN,
    LIMIT_REACHED
}
