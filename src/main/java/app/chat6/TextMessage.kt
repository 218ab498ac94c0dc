package app.chat6

import android.view.View

/**
 * Represents a text message in the chat. This class is immutable.
 */
data class TextMessage(val visibility: Int = View.VISIBLE, val message: String = "")
