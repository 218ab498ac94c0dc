package app.persistence

/** Turns a [T] into the text that is stored; null when it cannot be written. */
fun interface Serializer<T : Any> {
    fun serialize(model: T): String?
}
