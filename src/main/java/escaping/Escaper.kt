package escaping

/**
 * Escapes a string so it can be embedded in a quoted (JSON-style) string literal.
 */
interface StringEscaper {
    fun escapeSpecialCharacters(input: String): String
}

/**
 * Backslash-escapes quotes and backslashes, writes the usual short escapes for newline, carriage
 * return, tab, backspace and form feed, and other control characters as \uXXXX.
 */
internal class Escaper : StringEscaper {
    override fun escapeSpecialCharacters(input: String): String {
        val out = StringBuilder(input.length + 16)
        for (c in input) {
            when (c) {
                '"' -> out.append("\\\"")
                '\\' -> out.append("\\\\")
                '\n' -> out.append("\\n")
                '\r' -> out.append("\\r")
                '\t' -> out.append("\\t")
                '\b' -> out.append("\\b")
                '\u000C' -> out.append("\\f")
                else -> if (c < ' ') out.append(String.format("\\u%04x", c.code)) else out.append(c)
            }
        }
        return out.toString()
    }
}
