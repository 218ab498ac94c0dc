/*
 * Wraps String.isBlank as a (String) -> Boolean function object so it can be passed as a
 * predicate.
 */
package backgroundanr

internal object BlankStringPredicate : (String) -> Boolean {

    fun isBlankString(string: String) = string.isBlank()

    override fun invoke(string: String): Boolean = isBlankString(string)
}
