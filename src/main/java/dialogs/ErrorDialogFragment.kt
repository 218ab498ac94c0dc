package dialogs

import androidx.fragment.app.FragmentActivity
import com.velrerex.coreui.popups.HsPopupDialogFragment

/**
 * An error or question popup shown over an activity (an HsPopupDialogFragment); the activity hears
 * its buttons through DialogActionListener with the request code it was shown with.
 */
object ErrorDialogFragment {

    class ErrorDialogData(
        val title: String,
        val message: String = "",
        val negativeButtonText: String = "",
        val positiveButtonText: String,
    )

    fun showDialog(activity: FragmentActivity, requestCode: Int, data: ErrorDialogData) {
        HsPopupDialogFragment.showFromActivity(
            activity, requestCode,
            HsPopupDialogFragment.RequestConfig(
                contentTitle = data.title,
                contentText = data.message,
                negativeButtonText = data.negativeButtonText,
                positiveButtonText = data.positiveButtonText,
            ),
        )
    }
}
