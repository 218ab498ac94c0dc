/*
 * Implements TextWatcher so that edits in a text field are reported as "text_changed" events on an
 * overlay Element.
 */
package app.ui.textinput

import android.text.Editable
import android.text.TextWatcher
import app.overlay.Element

class TextChangeTracker(private val eventSender: Element) : TextWatcher {
    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // Fires on every change and sends only the flag true, not the text; the other two
        // callbacks do nothing.
        eventSender.sendEvent("text_changed", true)
    }

    override fun afterTextChanged(s: Editable) {
        // no-op
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {
        // no-op
    }
}
