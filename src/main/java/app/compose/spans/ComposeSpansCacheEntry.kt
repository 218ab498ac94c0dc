/*
 * Value holder pairing a name with a JSON string of spans; equality and hashing use both fields,
 * so equal pairs match in hash-based collections.
 */
package app.compose.spans

class ComposeSpansCacheEntry(
    val name: String?,
    val spansJsonString: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeSpansCacheEntry) return false
        if (name != other.name) return false
        if (spansJsonString != other.spansJsonString) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null field, so null values never throw here.
        var result = name.hashCode()
        result = 31 * result + spansJsonString.hashCode()
        return result
    }

    override fun toString() = "ComposeSpansCacheModel(name=$name, spansJsonString=$spansJsonString)"
}
