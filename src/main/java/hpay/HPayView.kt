package hpay

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.velrerex.payment.screens.hpaymoroption.HPayMoreOptionFragment

/**
 * The H Pay row of the more tab: a container that shows the H Pay fragment. The fragment is added
 * once under [FRAGMENT_TAG]; the row's holder removes it when the row is recycled.
 */
class HPayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    init {
        id = View.generateViewId()
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun bind(fragmentManager: FragmentManager) {
        if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(FRAGMENT_TAG) != null) return
        fragmentManager.beginTransaction()
            .add(id, HPayMoreOptionFragment(), FRAGMENT_TAG)
            .commit()
    }

    companion object {
        const val FRAGMENT_TAG = "more_option_h_pay_tag"
    }
}
