package app.bridge

/**
 * Implementations pass incoming messages to the callback given to setCallback as one String each.
 */
interface WebBridge {
    fun isReady(): Boolean
    fun setCallback(callback: (String) -> Unit)
    fun setEnabled(enable: Boolean)
    /**
     * The payload is a map with String keys and non-null values.
     */
    fun sendMessage(message: Map<String, Any>)
}
