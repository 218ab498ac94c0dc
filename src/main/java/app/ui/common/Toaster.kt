/*
 * Shows a message as a short toast from whatever context the caller passes.
 */
package app.ui.common

import android.content.Context
import android.widget.Toast

/** Shows plain short toasts. */
object Toaster {
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
