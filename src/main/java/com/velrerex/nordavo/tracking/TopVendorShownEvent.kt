/*
 * Top-vendor tracking event whose screen name and type are handed to BaseEvent; getEvent names it
 * top_vendor_shown.
 */
package com.velrerex.nordavo.tracking

import android.os.Bundle

class TopVendorShownEvent(
    var shopsIds: String,
    scrName: String,
    scrType: String,
    var moduleType: String
) : BaseEvent(
    screenName = scrName, screenType = scrType
) {

    override fun getEvent(): Pair<String, Bundle> = "top_vendor_shown" to toBundle()
}
