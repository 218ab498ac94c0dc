/*
 * Adapts an Escaper to a plain String-to-String function by delegating each call.
 */
package escaping

internal class EscapeFunction(private val escaper: Escaper) : (String) -> String {
    override fun invoke(input: String): String {
        return escaper.escapeSpecialCharacters(input)
    }
}
