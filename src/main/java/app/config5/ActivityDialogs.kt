package app.config5

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar
import android.widget.Toast
import dialogs.AppDialogs

/**
 * The dialogs a BaseActivity shows: short toasts, long messages and one blocking loading indicator
 * at a time.
 */
class ActivityDialogs(private val activity: Activity) {

    private var loading: Dialog? = null

    fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /** A long message that outlives the screen, for screens that close right after showing it. */
    fun showMessage(message: String?) {
        if (message != null) AppDialogs.showMessage(activity, message)
    }

    fun showLoading() {
        if (loading?.isShowing == true || activity.isFinishing) return
        loading = Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            show()
        }
    }

    fun hideLoading() {
        loading?.takeIf { it.isShowing }?.dismiss()
        loading = null
    }
}
