package extensions

import android.view.View

/** Turns both taps and the enabled state of the view on or off together. */
fun View.setClickEnabled(enabled: Boolean) {
    isEnabled = enabled
    isClickable = enabled
}
