/*
 * Builds the bottomsheet_shown event. scrName and scrType are plain parameters, so they reach the
 * bundle only through the base screen fields.
 */
package com.velrerex.nordavo.tracking

import android.os.Bundle

class BranchesSheetShownEvent(
    var shopsIds: String,
    scrName: String,
    scrType : String?,
    var eventOrigin: String,
    shopListType: String?,
    var searchTerm: String?
    ):BaseEvent(screenType = scrType, screenName = scrName, shopListType = shopListType) {

    override fun getEvent(): Pair<String, Bundle> {
        return Pair("bottomsheet_shown", toBundle())
    }
}
