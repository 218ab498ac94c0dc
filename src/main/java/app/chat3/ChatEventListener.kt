/*
 * Receives named chat events with string metadata, and errors with their Throwable.
 */
package app.chat3

interface ChatEventListener {

    fun onEvent(event: String, metadata: Map<String, String>)

    fun onError(event: String, data: Map<String, String>, throwable: Throwable)
}
