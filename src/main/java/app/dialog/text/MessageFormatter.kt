/*
 * Shows a dialog's message in its text view, taking it from a char sequence or else a resource id.
 * Before the text is set, a line spacing multiplier resolved from the dialog theme is applied,
 * unless withLineSpacing was called first.
 */
package app.dialog.text

import android.text.Html
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog as MessageDialog
import com.afollestad.materialdialogs.utils.MDUtil as DialogResources
import com.afollestad.materialdialogs.R

class MessageFormatter(private val dialog:MessageDialog, private val messageTextView:TextView)
{
    private var isHtml:Boolean=false
    /**
     * withLineSpacing sets this so that setMessage keeps a caller's spacing instead of applying
     * the theme default.
     */
    private var lineSpacingApplied=false

    fun withLineSpacing(multiplier: Float):MessageFormatter
    {
        this.lineSpacingApplied=true
        this.messageTextView.setLineSpacing(0f, multiplier)
        return this
    }

    fun setMessage(res:Int?,text:CharSequence?)
    {
        if(!this.lineSpacingApplied)
        {
            this.withLineSpacing(DialogResources.resolveFloat(this.dialog.windowContext,R.attr.md_line_spacing_body, 1.1f))
        }

        // A non-null text wins, and res is resolved only when text is null.
        this.messageTextView.text = this.formatText(text, this.isHtml) ?: DialogResources.resolveString(this.dialog, res, html = this.isHtml)
    }

    private fun formatText(text:CharSequence?, isHtml:Boolean):CharSequence?
    {
        if(text==null)
        {
            return null
        }

        return if(isHtml) Html.fromHtml(text.toString()) else text
    }

}
