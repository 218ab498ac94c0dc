/*
 * Holds one read-only on/off flag per endpoint; changing a flag means building a new copy.
 */
package com.velrerex.ixsavia.model

/**
 * Every flag defaults to false, so a default-constructed instance reports all eleven endpoints as
 * disabled.
 */
data class SuperGraphEndpointsState(
    val getCartEnabled: Boolean = false,
    val postCartEnabled: Boolean = false,
    val postProductEnabled: Boolean = false,
    val getCampaignsEnabled: Boolean = false,
    val postComponentsEnabled: Boolean = false,
    val getBannersEnabled: Boolean = false,
    val postSearchEnabled: Boolean = false,
    val getProductEnabled: Boolean = false,
    val getCategoriesEnabled: Boolean = false,
    val postAutoCompleteEnabled: Boolean = false,
    val getSwimlanesEnabled: Boolean = false,
)
