/*
 * Binds one keyword chip: it sets the text, uses right-to-left layout for Arabic, and applies a
 * recent-style background and icon when the type is RECENT.
 */
package search2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.talnebex.binding.PopularKeywordBinding
import com.velrerex.qc_talnebex.R

class RecentKeywordView(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = PopularKeywordBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(keyword: String?, type: String?, isArabic: Boolean) {
        binding.container.layoutDirection =
            if (isArabic) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        binding.keywordTxtview.text = keyword
        // Other types leave the background and icon as they were from inflation or an earlier
        // bind, because nothing resets them here.
        if (type == "RECENT") {
            binding.container.background =
                ContextCompat.getDrawable(context, R.drawable.bg_recent_keyword_view)
            binding.keywordIcon.setImageResource(com.velrerex.hs_core_ui.R.drawable.ic_recent_icon)
        }
    }

}
