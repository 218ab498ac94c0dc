package listeners

/**
 * Host of a popup told that the link in the popup's content was pressed; code is the popup's
 * request code.
 */
interface ContentLinkListener {
    fun onLinkClicked(code: Int)
}
