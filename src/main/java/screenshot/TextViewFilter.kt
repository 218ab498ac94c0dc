/*
 * Matches every TextView, subclasses like EditText and Button included.
 */
package screenshot

import android.view.View
import android.widget.TextView

/**
 * Filters text views only
 */
internal object TextViewFilter : MapCameraMode {
    override fun matches(view: View): Boolean {
        return view is TextView
    }
}
