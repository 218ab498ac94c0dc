/*
 * Turns call metadata from the chat screen into ChatEvent values for analytics: each of the three
 * interface methods passes a fixed event name to one shared builder. That builder adds the call
 * fields to the chat ids that chatEvent puts on every event.
 */
package events

import analytics.ChatEvent
import app.analytics11.CallMetadata
import app.analytics11.EventMetadata

/** Builds the call button events of the chat screen. */
interface CallEventFactory {
    fun traditionalCallButtonClicked(eventMetadata: EventMetadata, callMetadata: CallMetadata): ChatEvent
    fun inAppCallButtonShown(eventMetadata: EventMetadata, callMetadata: CallMetadata): ChatEvent
    fun inAppCallButtonClicked(eventMetadata: EventMetadata, callMetadata: CallMetadata): ChatEvent
}

class CallEventFactoryImpl : CallEventFactory {
    /**
     * Call fields whose value is null are left out by chatEvent, so a call with no errorMessage,
     * for example, sends no error_message key. The key names written here are exactly the keys
     * analytics receives.
     */
    private fun callEvent(name: String, meta: EventMetadata, call: CallMetadata) = chatEvent(
        name, meta,
        "call_id" to call.callID, "duration" to call.duration, "receiver_user_id" to call.receiverUserID,
        "receiver_type" to call.receiverType, "source" to call.source, "error_message" to call.errorMessage,
        "end_call_reason" to call.endCallReason, "button_toggle_state" to call.buttonToggleState,
        "registration_status" to call.registrationStatus, "button_state" to call.buttonState, "provider" to call.provider,
    )

    override fun traditionalCallButtonClicked(eventMetadata: EventMetadata, callMetadata: CallMetadata) =
        callEvent("traditional_call_button_clicked", eventMetadata, callMetadata)
    override fun inAppCallButtonShown(eventMetadata: EventMetadata, callMetadata: CallMetadata) =
        callEvent("in_app_call_button_shown", eventMetadata, callMetadata)
    override fun inAppCallButtonClicked(eventMetadata: EventMetadata, callMetadata: CallMetadata) =
        callEvent("in_app_call_button_clicked", eventMetadata, callMetadata)
}
