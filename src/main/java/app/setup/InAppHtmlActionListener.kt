/*
 * Each Braze callback becomes one tracker call whose action name starts with "html_" and whose
 * campaign comes from the message's "campaign_name" extra.
 */
package app.setup

import android.os.Bundle
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.listeners.IHtmlInAppMessageActionListener

/**
 * Reports the actions of Braze HTML in-app messages (close, custom event, link); Braze keeps its
 * default handling of each.
 */
class InAppHtmlActionListener(private val tracker: InAppMessageTracker) : IHtmlInAppMessageActionListener {

    override fun onCloseClicked(inAppMessage: IInAppMessage, url: String, queryBundle: Bundle) {
        tracker.trackInAppMessage("html_closed", inAppMessage.extras["campaign_name"], url)
    }

    override fun onCustomEventFired(inAppMessage: IInAppMessage, url: String, queryBundle: Bundle): Boolean {
        // For a custom event the extra sent is the "name" query parameter rather than the url; a
        // missing parameter or campaign goes through as null.
        tracker.trackInAppMessage("html_custom_event", inAppMessage.extras["campaign_name"], queryBundle.getString("name"))
        return false
    }

    override fun onOtherUrlAction(inAppMessage: IInAppMessage, url: String, queryBundle: Bundle): Boolean {
        tracker.trackInAppMessage("html_link", inAppMessage.extras["campaign_name"], url)
        return false
    }
}
