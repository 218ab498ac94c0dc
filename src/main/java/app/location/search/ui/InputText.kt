package app.location.search.ui

import android.widget.EditText

/** Replaces the field's text with [text], as typed input the field keeps editable. */
fun EditText.setInputText(text: CharSequence) {
    setText(text, android.widget.TextView.BufferType.EDITABLE)
}
