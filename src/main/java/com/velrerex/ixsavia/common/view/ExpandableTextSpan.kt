package com.velrerex.ixsavia.common.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.velrerex.ixsavia.R

/**
 * {@link ClickableSpan} for expanding/collapsing text.
 */
class ExpandableTextSpan
/**
 * Create a new instance of [ExpandableTextSpan] for the [ExpandableTextView]
 *
 * @param textView The [ExpandableTextView] instance on which the expander is part of.
 */
(
        private val textView: ExpandableTextView) : ClickableSpan() {
    // Each click flips the owning view between expanded and collapsed.
    override fun onClick(widget: View) {
        textView.toggle()
    }

    // Link colour from super is replaced by viewMoreLessColor, and the underline is removed.
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false

        ds.color = ContextCompat.getColor(textView.context, R.color.viewMoreLessColor)
    }
}
