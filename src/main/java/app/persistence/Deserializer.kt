package app.persistence

/** Reads back a [T] from stored text; null when the text does not hold one. */
fun interface Deserializer<T : Any> {
    fun deserialize(model: String): T?
}
