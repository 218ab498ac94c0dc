package tracing

/**
 * A screen trace asked for by a feature module: [traceName] runs from the [fromKey] screen,
 * of type [toKey].
 */
data class FirebaseTrace(
    val traceName: String,
    val fromKey: String,
    val toKey: String
)
