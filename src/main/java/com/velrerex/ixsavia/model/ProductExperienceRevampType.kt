/*
 * Lists the control arm and two grid variants of the product experience experiment.
 */
package com.velrerex.ixsavia.model

enum class ProductExperienceRevampType {
    CONTROL,
    VAR_1_THREE_GRIDS,
    VAR_2_TWO_GRIDS
}
