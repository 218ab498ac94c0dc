/*
 * Shows a refund banner for a ModificationMeta: the banner is hidden when the state is null, and
 * otherwise shows the message as title and refundMessage as subtitle. bind ignores a state equal
 * to the last one, so wasShown fires once per new non-null state, not on every rebind.
 */
package com.velrerex.torlavio.otp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velrerex.torlavio.databinding.OrderSummaryRefundBannerBinding
import modification.ModificationMeta

class OrderSummaryRefundBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = OrderSummaryRefundBannerBinding.inflate(LayoutInflater.from(context), this)

    private var state: ModificationMeta? = null

    fun bind(state: ModificationMeta?, wasShown: () -> Unit) {
        // Uses ModificationMeta's equals, so an equal but separate instance also counts as
        // unchanged.
        if (this.state == state) return
        this.state = state

        binding.root.visibility = if (state == null) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.title.text = state?.message

        binding.subtitle.text = state?.refundMessage

        if (state != null) {
            wasShown()
        }
    }
}
