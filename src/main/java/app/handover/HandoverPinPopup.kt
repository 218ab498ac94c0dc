/*
 * Holds a handover pin code with the title and message texts for its popup and widget, printable
 * under a custom label.
 */
package app.handover

data class HandoverPinPopup(
    val code: String,
    val popupMessage: String,
    val popupMessageList: List<String>,
    val popupTitle: String,
    val widgetTitle: String,
) {

    /**
     * Replaces the generated data class toString, so the output is labelled ShowHandoverPinByOrder
     * instead of HandoverPinPopup.
     */
    override fun toString(): String {
        return "ShowHandoverPinByOrder(code=$code, popupMessage=$popupMessage, popupMessageList=$popupMessageList, popupTitle=$popupTitle, widgetTitle=$widgetTitle)"
    }
}
