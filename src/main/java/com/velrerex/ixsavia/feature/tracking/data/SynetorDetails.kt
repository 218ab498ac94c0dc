/*
 * Bundles a vendor, its vertical info and GTM details into one value, none of which may be null.
 */
package com.velrerex.ixsavia.feature.tracking.data

import com.velrerex.ixsavia.model.GTMDetails
import com.velrerex.ixsavia.model.Vendor
import com.velrerex.ixsavia.model.VerticalInfo

data class SynetorDetails(
    val vendor: Vendor,
    val verticalInfo: VerticalInfo,
    val gtmDetails: GTMDetails
)
