/*
 * Grid size is 2 for VAR_2_TWO_GRIDS and 3 otherwise, CONTROL included; any value but CONTROL
 * counts as the experiment being on.
 */
@file:JvmName("ProductExperienceRevampTypeKt")

package com.velrerex.ixsavia.model

const val GRID_SIZE_3 = 3
const val GRID_SIZE_2 = 2
val ProductExperienceRevampType.gridSize: Int
    get() = if (this == ProductExperienceRevampType.VAR_2_TWO_GRIDS) GRID_SIZE_2 else GRID_SIZE_3

fun ProductExperienceRevampType.isExperimentOn(): Boolean {
    return this != ProductExperienceRevampType.CONTROL
}
