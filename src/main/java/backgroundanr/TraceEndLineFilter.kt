package backgroundanr

/** Stops accepting more lines once the ANR dump trailer is reached. */
internal object TraceEndLineFilter : (String) -> Boolean {

    /**
     * Used with takeWhile, so the trailer line and everything after it are excluded.
     */
    override fun invoke(line: String): Boolean = !Regex("----- end \\d* -----").containsMatchIn(line)
}
