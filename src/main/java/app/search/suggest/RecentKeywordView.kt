/*
 * Renders one keyword chip, setting its text and a right-to-left or left-to-right direction from
 * isArabic. Keywords of type RECENT also get the recent background and icon.
 */
package app.search.suggest

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.nordavo.binding.PopularKeywordBinding
import com.velrerex.hs_core_ui.R as CoreR
import com.velrerex.nordavo.R

class RecentKeywordView
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : RelativeLayout(context, attrs) {
        private val binding = PopularKeywordBinding.inflate(LayoutInflater.from(context), this, true)

        fun bind(
            title: String?,
            type: String?,
            isArabic: Boolean,
        ) {
            binding.container.layoutDirection = if (isArabic) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            binding.keywordTxtview.text = title
            // Any other type leaves the background and icon as they already are, whether from the
            // layout or an earlier bind on this view.
            if (type == "RECENT") {
                binding.container.background = ContextCompat.getDrawable(context, R.drawable.bg_recent_keyword_view)
                binding.keywordIcon.setImageResource(CoreR.drawable.ic_recent_icon)
            }
        }
    }
