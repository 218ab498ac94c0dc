/*
 * Timing spans two callbacks: beforeInAppMessageDisplayed starts a trace keyed by TRACE_NAME and
 * the campaign, and afterInAppMessageViewOpened stops it with the same key before reporting the
 * message as shown. Every report takes its campaign from campaign(), so start and stop keys match.
 */
package app.setup

import android.view.View
import app.performance.PerformanceTracker
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener

/**
 * Braze's in-app message manager listener: shows every message, traces how long its view takes to
 * open, and reports what the user does with it; Braze keeps its default click handling.
 */
class InAppMessageListener(
    private val tracker: InAppMessageTracker,
    private val firebasePerfMonManager: PerformanceTracker,
) : IInAppMessageManagerListener {

    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
        firebasePerfMonManager.startTrace(TRACE_NAME, campaign(inAppMessage), SCREEN_TYPE)
        return InAppMessageOperation.DISPLAY_NOW
    }

    override fun afterInAppMessageViewOpened(inAppMessageView: View, inAppMessage: IInAppMessage) {
        firebasePerfMonManager.stopTrace(TRACE_NAME, campaign(inAppMessage))
        tracker.trackInAppMessage("shown", campaign(inAppMessage))
    }

    override fun onInAppMessageClicked(inAppMessage: IInAppMessage): Boolean {
        tracker.trackInAppMessage("clicked", campaign(inAppMessage))
        return false
    }

    override fun onInAppMessageButtonClicked(inAppMessage: IInAppMessage, button: MessageButton): Boolean {
        // The button's text is sent as the extra, so two buttons of one message are told apart
        // only by their labels.
        tracker.trackInAppMessage("button_clicked", campaign(inAppMessage), button.text)
        return false
    }

    override fun onInAppMessageDismissed(inAppMessage: IInAppMessage) {
        tracker.trackInAppMessage("dismissed", campaign(inAppMessage))
    }

    /**
     * Falls back to the message's class name when the extras lack "campaign_name", so a message
     * without that extra reports the simple name of its implementing class instead of null.
     */
    private fun campaign(inAppMessage: IInAppMessage): String =
        inAppMessage.extras["campaign_name"] ?: inAppMessage.javaClass.simpleName

    private companion object {
        const val TRACE_NAME = "in_app_message_open"
        const val SCREEN_TYPE = "in_app_message"
    }
}
