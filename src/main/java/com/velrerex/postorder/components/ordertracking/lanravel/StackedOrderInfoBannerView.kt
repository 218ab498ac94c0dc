/*
 * Inflates the banner layout into itself and shows itself only while bound to a non-null model.
 * The first time a model arrives, it reports the order id and title to a callback supplied by the
 * caller.
 */
package com.velrerex.postorder.components.ordertracking.lanravel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.LanraVelInfoBannerBinding
import lanravel.LanraVelInfoBannerUiModel as LanraVelBannerUiModel

class StackedOrderInfoBannerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding = LanraVelInfoBannerBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private var model: LanraVelBannerUiModel? = null
    /**
     * This flag is never reset, so a null bind followed by a new model does not report again from
     * this view instance.
     */
    private var hasBeenShown = false

    fun bind(model: LanraVelBannerUiModel?, wasShown: (orderId: Int, bannerText: String) -> Unit) {
        this.model = model
        visibility = if (model != null) View.VISIBLE else View.GONE

        // Report the banner only the first time it is shown
        if (model != null && !hasBeenShown) {
            hasBeenShown = true
            // The reported text is the title the layout already holds, because bind never writes
            // the title from the model.
            wasShown(model.orderId, binding.title.text.toString())
        }
    }
}
