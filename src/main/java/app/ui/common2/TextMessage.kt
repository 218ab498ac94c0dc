/*
 * A UiMessage holding ready-made text, passed on unchanged by observeMessages.
 */
package app.ui.common2

class TextMessage(val message: String) : UiMessage()
