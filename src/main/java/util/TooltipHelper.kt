package util

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.velrerex.android.web.R
import app.ui.common.TooltipHelper as Tooltips

/** Points the user at a feature with a tooltip above a view of the screen. */
class TooltipHelper private constructor() {

    /** The saved-addresses tooltip, above [anchor]. */
    fun show(activity: AppCompatActivity, anchor: View) {
        with(Tooltips) {
            Tooltips.createDefaultBuilder(activity, activity)
                .withText(activity.getString(R.string.address_saved_tooltip))
                .showAlignTop(anchor)
        }
    }

    companion object {
        private val INSTANCE = TooltipHelper()

        @JvmStatic
        fun getInstance(): TooltipHelper = INSTANCE
    }
}
