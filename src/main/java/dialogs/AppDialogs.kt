package dialogs

import android.content.Context
import android.widget.Toast

/**
 * Messages shown by screens that may close right after showing them, so the message outlives the
 * screen (a toast, not a dialog bound to the activity).
 */
object AppDialogs {
    fun showMessage(context: Context, message: String) {
        Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG).show()
    }
}
