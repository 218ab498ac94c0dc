/*
 * A card that shows a pickup branch's name and map location in an embedded location layout, styled
 * by PickupInstructionsHelper when it is constructed.
 */
package com.velrerex.android.web.v6.ui.components.newotp.pickup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.velrerex.android.web.v6.io.model.Branch
import gh.PickupInstructionsBinding
import hr.PickupInstructionsHelper

class PickupInstructionsView : MaterialCardView {
    private val binding: PickupInstructionsBinding =
        PickupInstructionsBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        PickupInstructionsHelper.applyStyle(this)
    }

    /**
     * A null branch leaves the previously shown location untouched; otherwise the name and
     * coordinates are set, with an empty label when the branch has no restaurant name.
     */
    fun setBranch(branch: Branch?) {
        if (branch != null) {
            binding.layoutOdSearchLocationSearched.setLocationName(branch)
            binding.layoutOdSearchLocationSearched.setLocation(branch.latitude, branch.longitude, branch.restaurant?.name ?: "")
        }
    }
}
