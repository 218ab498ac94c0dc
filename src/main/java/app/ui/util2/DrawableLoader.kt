/*
 * Resolves colors and drawables through ContextCompat and hides the soft keyboard through
 * InputMethodManager.
 */
package app.ui.util2

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

/**
 * resource related
 */
fun Context.contextColor(color: Int) = ContextCompat.getColor(this, color)

fun Context.contextDrawable(drawable: Int) = ContextCompat.getDrawable(this, drawable)

/**
 * Keyboard stuff
 */
fun Activity.hideKeyboard() {
    // When no view has focus, a new View stands in so hideSoftInput still gets a view, but that
    // view is unattached and has no window token.
    val view = currentFocus ?: View(this)
    hideSoftInput(view)
}

fun Context.hideSoftInput(view: View) {
    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow(view.windowToken, 0)
}
