/*
 * Lists the event kinds carried by DpsCartData, including UNKNOWN.
 */
package com.velrerex.ixsavia.model

enum class DpsEvent {
    MOV_SUCCESS, TIER_SUCCESS, COMPLETED, HS_PLUS_PROGRESS, HS_PLUS_COMPLETED, UNKNOWN
}
