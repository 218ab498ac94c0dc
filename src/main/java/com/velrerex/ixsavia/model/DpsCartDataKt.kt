/*
 * Extension on DpsEvent: true only for TIER_SUCCESS or COMPLETED.
 */
@file:JvmName("DpsCartDataKt")

package com.velrerex.ixsavia.model

fun DpsEvent.isTierCompleted() = this == DpsEvent.TIER_SUCCESS || this == DpsEvent.COMPLETED
