/*
 * A UiMessage holding a string resource id, which observeMessages resolves.
 */
package app.ui.common2

class ResourceMessage(val messageResId: Int) : UiMessage()
