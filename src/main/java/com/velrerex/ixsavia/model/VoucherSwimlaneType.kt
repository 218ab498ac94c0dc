/*
 * Defines three fixed constants; their ordinals follow declaration order, starting with CONTROL at
 * 0.
 */
package com.velrerex.ixsavia.model

enum class VoucherSwimlaneType {
    CONTROL,
    VAR_1_BELOW_BANNERS,
    VAR_2_ABOVE_BANNERS
}
