/*
 * Wraps a view in an untitled, full-screen dialog with a transparent window, and shows a
 * non-cancellable error popup from a fragment with a fixed title and OK button text.
 */
package app.ui.helpers

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import com.velrerex.coreui.popups.HsPopupDialogFragment
import com.velrerex.hs_core_ui.R

/**
 * Wraps a [View] into [Dialog] with transparent background
 */
fun View.wrapInDialog(): Dialog =
    Dialog(context).apply {
        // This call must come before setContentView, because Android throws if a window feature is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(this@wrapInDialog)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The safe calls skip both window settings if the dialog has no window. Otherwise the
        // window fills the screen.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }


/**
 * The calling fragment becomes the popup's parent. Only the message text varies between calls.
 */
fun Fragment.showErrorPopup(errorMessage: String) {
    val title = getString(R.string.error_title)
    val primaryCtaText = getString(R.string.ok)
    HsPopupDialogFragment.show(
        parentFragment = this,
        configuration = HsPopupDialogFragment.RequestConfig(
            contentTitle = title,
            contentText = errorMessage,
            positiveButtonText = primaryCtaText,
            cancellable = false
        )
    )
}
