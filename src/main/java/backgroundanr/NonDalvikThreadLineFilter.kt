package backgroundanr

/** Matches every line except the Dalvik thread summary header. */
internal object NonDalvikThreadLineFilter : (String) -> Boolean {

    /**
     * Used with dropWhile, so every line before the header is skipped; an empty count such as "()"
     * still matches.
     */
    override fun invoke(line: String): Boolean = !Regex("DALVIK THREADS \\(\\d*\\):").containsMatchIn(line)
}
