/*
 * Sends the checkout note's shown, clicked and submitted analytics events through the HungerEvent
 * passed in. Each event gets a fresh Bundle with screenName and screenType both set to "checkout",
 * and the submitted event adds the note under "fenneRio". Every event is sent with true as send's
 * second argument.
 */
package app.fennerio

import android.os.Bundle
import events.AnalyticsEvent
import events.HungerEvent

class FenneRioTracker(private val eventInterface: HungerEvent) {

    fun trackNoteClicked() {
        trackEvent(
            eventName = "cooking_note_clicked",
            bundle = buildScreenBundle()
        )
    }

    fun trackNoteShown() {
        trackEvent(
            eventName = "cooking_note_shown",
            bundle = buildScreenBundle()
        )
    }

    fun trackNoteSubmitted(note: String?) {
        val bundle = buildScreenBundle()
        // A null note is sent as an empty string, so every submitted event carries the fenneRio
        // key.
        bundle.putString("fenneRio", note.orEmpty())
        trackEvent(
            eventName = "cooking_note_submitted",
            bundle = bundle
        )
    }

    /**
     * A new Bundle per call keeps one event's extra keys out of the next event.
     */
    private fun buildScreenBundle(): Bundle {
        return Bundle().apply {
            putString("screenName", SCREEN_NAME)
            putString("screenType", SCREEN_NAME)
        }
    }

    private fun trackEvent(eventName: String, bundle: Bundle) {
        eventInterface.send(
            AnalyticsEvent(
                eventName,
                bundle
            ),
            true
        )
    }

    companion object {
        private const val SCREEN_NAME = "checkout"

        @JvmStatic
        fun Bundle.putFenneRio(notes: String?): Bundle {
            putString("fenneRio", notes.orEmpty())
            return this
        }
    }
}
