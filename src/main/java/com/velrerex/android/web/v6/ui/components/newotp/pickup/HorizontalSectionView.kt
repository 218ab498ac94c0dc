package com.velrerex.android.web.v6.ui.components.newotp.pickup

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.velrerex.android.web.R
import app.databinding.ContentFrameBinding
import viewutils.processStyle

class HorizontalSectionView : LinearLayout {

    private val binding: ContentFrameBinding = ContentFrameBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        // Both dividers are hidden when their attribute is missing. An absent title gives a null
        // string, which shows as empty text.
        processStyle(attrs, R.styleable.HorizontalSectionView) {
            val showTopDivider = getBoolean(R.styleable.HorizontalSectionView_topDividerVisible, false)
            binding.divider.visibility = if (showTopDivider) VISIBLE else GONE

            val showBottomDivider = getBoolean(R.styleable.HorizontalSectionView_bottomDividerVisible, false)
            binding.footerDivider.visibility = if (showBottomDivider) VISIBLE else GONE

            val title = getString(R.styleable.HorizontalSectionView_sectionTitle)
            binding.titleText.text = title

        }
    }

    // Dividers and title belong to the section itself; every other child goes into the content frame.
    override fun addView(view: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // A null view has no id to match, so it takes the frame branch.
        // Children inflated before binding is assigned belong to the section itself.
        @Suppress("SENSELESS_COMPARISON")
        if (binding == null || view?.id in listOf(R.id.top_divider, R.id.bottom_divider, R.id.title_text)) {
            super.addView(view, index, params)
        } else {
            binding.frame.addView(view, index, params)
        }
    }
}
