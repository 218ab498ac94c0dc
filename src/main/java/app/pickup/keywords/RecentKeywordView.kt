/*
 * Renders one keyword chip. It sets the text direction from the language flag and switches to the
 * recent-keyword background and icon for the RECENT type.
 */
package app.pickup.keywords

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.pickup.bindings.PopularKeywordBinding
import com.velrerex.pickup_vendor_listing.R

class RecentKeywordView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : RelativeLayout(context, attributeSet) {

    private val binding = PopularKeywordBinding.inflate(LayoutInflater.from(context), this, true)

    fun setKeywordItem(keyword: String?, type: String?, isArabic: Boolean) {
        // RTL for Arabic mirrors the order of the container's children.
        binding.container.layoutDirection = if (isArabic) View.LAYOUT_DIRECTION_RTL else
            View.LAYOUT_DIRECTION_LTR
        binding.keywordTxtview.text = keyword
        // Any other type, including null, leaves the background and icon as they are.
        if(type == "RECENT") {
            binding.container.background = ContextCompat.getDrawable(context,R.drawable.bg_recent_keyword_view)
            binding.keywordIcon.setImageResource(com.velrerex.hs_core_ui.R.drawable.ic_recent_icon)
        }
    }
}
