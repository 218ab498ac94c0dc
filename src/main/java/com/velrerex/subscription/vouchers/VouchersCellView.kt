/*
 * A compound view that inflates a title/subtitle cell into itself and fills it from the
 * TitleSubtitle passed to setUiModel.
 */
package com.velrerex.subscription.vouchers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.injection.voucher.TitleSubtitle
import subscription.binding.VoucherCellBinding

class VouchersCellView @JvmOverloads constructor(
    context: Context,
    var attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attributeSet, defStyle) {

    /**
     * Passing true attaches the inflated cell as a child of this FrameLayout while the view is
     * being constructed.
     */
    private val binding = VoucherCellBinding.inflate(LayoutInflater.from(context), this, true)

    private fun bindUi(model: TitleSubtitle) {
        with(binding) {
            title.text = model.title
            subtitle.text = model.subtitle
            // A null subtitle hides the row with GONE so it takes no space; an empty string still
            // leaves it visible.
            subtitle.visibility = if (model.subtitle != null) View.VISIBLE else View.GONE
        }
    }

    private var uiModel: TitleSubtitle? = null

    fun setUiModel(uiModel: TitleSubtitle) {
        this.uiModel = uiModel
        bindUi(uiModel)
    }

}
