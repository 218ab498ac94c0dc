/*
 * Banner component that inflates its own layout and takes one click listener for its whole area
 * and its button.
 */
package com.velrerex.android.web.v6.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.ui.components.base.BaseComponent
import com.velrerex.hs_core_ui.views.RoundedButton

class OrderAnythingBannerView(
    context: Context,
    attrs: AttributeSet?
) : BaseComponent(context, attrs) {

    init {
        inflateLayout(context, R.layout.view_orderanything_banner)
    }

    /**
     * Both the container and the button get the same listener, so a tap on either fires it; the
     * views must exist, which init ensures.
     */
    fun setTryNowAction(listener: View.OnClickListener) {
        findViewById<ConstraintLayout>(R.id.cstLytContainer).setOnClickListener(listener)
        findViewById<RoundedButton>(R.id.btnTryNow).setOnClickListener(listener)
    }
}
