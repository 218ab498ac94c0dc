/*
 * A vertical three-line pickup summary: restaurant name as the value, the branch's local name as
 * the label, and the preparation time on a second line.
 */
package com.velrerex.android.web.v6.ui.components.newotp.pickup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.velrerex.android.web.v6.io.model.Branch
import app.databinding.TripleTextBinding
import app.checkout.model.MeasureValue

class PickupInfoView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding: TripleTextBinding = TripleTextBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun setPickupLocation(branch: Branch?) {
        // A null branch, restaurant or local name blanks the field rather than keeping the old
        // text.
        binding.diningMethodValue.text = branch?.restaurant?.name ?: ""
        binding.diningMethodLabel.text = branch?.local?.name ?: ""
    }

    fun setPreparationTime(measureValue: MeasureValue?) {
        // A null value keeps the previous time text; otherwise value and unit are joined by a
        // space, e.g. 15 and min give "15 min".
        if (measureValue != null)
            binding.diningMethodSecondLine.text = "${measureValue.value} ${measureValue.unit}"
    }

}
