/*
 * Adds an EditText extension that forwards the input type to the view's own setInputType member.
 */
package edittext.ext

import android.widget.EditText

fun EditText.setInputType(inputType: Int) {
    setInputType(inputType)
}
