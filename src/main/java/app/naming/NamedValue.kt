package app.naming

/** A [ValueHolder] identified by its name alone: two with the same name are equal. */
data class NamedValue(override val value: String) : ValueHolder {
    override fun toString(): String = value
}

/** A key that tells apart scopes and definitions: anything holding a string value. */
typealias Qualifier = ValueHolder
