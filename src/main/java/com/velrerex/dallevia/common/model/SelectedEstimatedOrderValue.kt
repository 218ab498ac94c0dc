package com.velrerex.dallevia.common.model

import androidx.annotation.Keep

/**
 * Held as the selection in DalleviaOrderDetailsData.
 */
@Keep
enum class SelectedEstimatedOrderValue {
    NONE,
    FIRST,
    SECOND,
    THIRD
}
