/*
 * Pairs a current float value with its maximum value.
 */
package com.velrerex.ixsavia.model

data class ProgressInfo(
    val max: Float,
    val current: Float
)
