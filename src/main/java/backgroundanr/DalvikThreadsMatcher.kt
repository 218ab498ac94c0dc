package backgroundanr

/** Matches the Dalvik thread summary header line. */
internal object DalvikThreadsMatcher : (String) -> Boolean {

    /**
     * Same pattern as NonDalvikThreadLineFilter, used with filterNot to drop the header line
     * itself.
     */
    override fun invoke(line: String): Boolean = Regex("DALVIK THREADS \\(\\d*\\):").containsMatchIn(line)
}
