/*
 * Matches editable text fields and both the AndroidX and platform SearchView widgets.
 */
package screenshot

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView

internal object TextInputViewFilter : MapCameraMode {
    override fun matches(view: View): Boolean =
        view is EditText || view is SearchView || view is android.widget.SearchView
}
