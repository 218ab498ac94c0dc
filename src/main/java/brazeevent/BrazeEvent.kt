package brazeevent

/**
 * A custom Braze event: [name] with its [properties]. [attributes] are user attributes set along
 * with it; with [logEvent] false only the attributes are applied.
 */
class BrazeEvent @JvmOverloads constructor(
    eventName: String,
    val properties: Map<String, Any?> = emptyMap(),
    val attributes: Map<String, Any?>? = null,
    private val logEvent: Boolean = true
) {

    val name: String = eventName

    fun shouldLogEvent(): Boolean = logEvent

    override fun toString(): String = "BrazeEvent($name, $properties)"
}
