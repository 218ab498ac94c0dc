/*
 * Shows an info message as HTML-formatted text in a collapsed or expanded layout, chosen by the
 * model's layout type. Each bind inflates a fresh layout into this view, which fills its parent's
 * width.
 */
package ui.expandable

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.order.model.TorlaVioInfoMessageUiModel
import app.order.model.OrderSectionState
import grocery.modification.binding.InfoMessageCollapsedBinding
import grocery.modification.binding.InfoMessageExpandedBinding

class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    private fun toSpanned(text: String): Spanned {
        // FROM_HTML_MODE_COMPACT needs API 24, so older devices fall back to the deprecated
        // one-argument parse.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(text)
        }
    }

    fun bindUiModel(uiModel: TorlaVioInfoMessageUiModel) {
        // trim drops leading and trailing whitespace, such as the newlines that paragraph tags
        // leave after parsing.
        val spanned = toSpanned(uiModel.infoText).trim()

        val inflater = LayoutInflater.from(context)
        // Clearing first stops repeated binds from stacking layouts; any other layout type leaves
        // the view empty.
        removeAllViews()

        when (uiModel.layoutType) {
            OrderSectionState.COLLAPSED -> {
                val binding = InfoMessageCollapsedBinding.inflate(inflater, this, true)

                binding.infoMessage.text = spanned
            }
            OrderSectionState.EXPANDED -> {
                val binding = InfoMessageExpandedBinding.inflate(inflater, this, true)

                binding.infoMessage.text = spanned
            }
            else -> {

            }
        }
    }
}
