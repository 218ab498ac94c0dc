package navigation.intent

import android.content.Intent

/**
 * Implementations report an unusable intent by returning null rather than throwing.
 */
interface IntentParser {

    /**
     * Parse intent to an id on success or null in case of failure
     */
    fun parse(intent: Intent) : String?
}
