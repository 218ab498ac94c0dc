package optional

/**
 * A value that may be absent, for stream types (RxJava) that cannot carry null: [None] when there
 * is nothing, [Some] holding the value otherwise. [value] reads either as a nullable value.
 */
sealed class Optional<out T : Any> {
    abstract val value: T?

    /** The held value, or null for [None]. */
    fun toNullable(): T? = value

    object None : Optional<Nothing>() {
        override val value: Nothing? get() = null
    }

    data class Some<out T : Any>(override val value: T) : Optional<T>()
}

/** [Optional.Some] holding this value, or [Optional.None] for null. */
fun <T : Any> T?.toOptional(): Optional<T> = if (this == null) Optional.None else Optional.Some(this)
