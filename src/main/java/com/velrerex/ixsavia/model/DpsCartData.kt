/*
 * Pairs a DpsEvent and optional DpsData with flags choosing which progress UI shows.
 */
package com.velrerex.ixsavia.model

data class DpsCartData(
    val shouldShowProgress: Boolean,
    val shouldShowMovProgress: Boolean,
    val shouldShowDialogAfterMov: Boolean,
    val event: DpsEvent,
    val dpsProgress: DpsData?
)
