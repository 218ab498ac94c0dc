/*
 * Shows a string cut to maxLength characters, followed by a clickable "view more" label, and
 * switches to the full text with a "view less" label on click. setContent builds both spannable
 * versions once, and toggle only swaps between them, so setTextMaxLength must be called before
 * setContent to have any effect. LinkMovementMethod is installed so the ClickableSpan on each
 * label receives taps.
 */
package com.velrerex.ixsavia.common.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.velrerex.ixsavia.R

class ExpandableTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /**
     * The default of Integer.MAX_VALUE means no content is truncated until setTextMaxLength is
     * called.
     */
    private var maxLength = Integer.MAX_VALUE
    private var expanded = false

    private var truncatedText = ""
    private var fullTextWithLess = ""
    private var content: String = ""
    private val viewMoreLabel = this.context.getString(R.string.viewMore)
    private val viewLessLabel = this.context.getString(R.string.viewLess)
    private var collapsedText: SpannableString? = null
    private var expandedText: SpannableString? = null

    private var toggleSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            toggle()
        }
    }

    fun toggle() {
        if (expanded) {
            expanded = false
            text = collapsedText
        } else {
            expanded = true
            text = expandedText
        }
    }

    fun setContent(text: String) {
        content = text
        this.movementMethod = LinkMovementMethod.getInstance()

        // Only content strictly shorter than maxLength is shown as plain text. Content exactly
        // maxLength long still gets the "..." and label, with nothing cut.
        if (content.length < maxLength) {
            this.text = content
            return
        }

        // With maxLength 10 and 25 characters of content, the collapsed text is the first 10
        // characters, then "... " (4 characters), then the label. That is why the collapsed spans
        // start at maxLength + 4.
        truncatedText = content.substring(0, maxLength) + "... " + viewMoreLabel
        fullTextWithLess = content + " " + viewLessLabel
        collapsedText = SpannableString(truncatedText)
        expandedText = SpannableString(fullTextWithLess)

        // Set SpannableStrings
        collapsedText!!.setSpan(toggleSpan, maxLength + 4, truncatedText.length, 0)
        collapsedText!!.setSpan(
            StyleSpan(Typeface.NORMAL),
            maxLength + 4,
            truncatedText.length,
            0
        )
        collapsedText!!.setSpan(RelativeSizeSpan(0.9f), maxLength + 4, truncatedText.length, 0)
        // The expanded spans start at content.length + 1 to skip the single space before the
        // label, so only the label is clickable and restyled.
        expandedText!!.setSpan(toggleSpan, content.length + 1, fullTextWithLess.length, 0)
        expandedText!!.setSpan(
            StyleSpan(Typeface.NORMAL),
            content.length + 1,
            fullTextWithLess.length,
            0
        )
        expandedText!!.setSpan(
            RelativeSizeSpan(0.9f),
            content.length + 1,
            fullTextWithLess.length,
            0
        )
        // The current expanded flag is kept, so new content opens in whichever state the view was
        // already in.
        this.text = if (expanded) expandedText else collapsedText
    }

    fun setTextMaxLength(maxLength: Int) {
        // This does not redraw anything. The new length applies on the next setContent call.
        this.maxLength = maxLength
    }
}
