package app.tracking3

class EventBlacklist(private val blacklist: String) {

    /**
     * Returns false when the name, ignoring case, is a whole entry. "a,b,c" blocks "b" but not
     * "ab", and "a, b" does not block "b".
     */
    fun isAllowed(eventName: String): Boolean {
        // Matches the event name as one entry of the comma-separated blacklist
        val blacklistToRegex = "(^|.+?,)$eventName($|,.+?)"
        val result = Regex(blacklistToRegex, RegexOption.IGNORE_CASE).containsMatchIn(blacklist)
        return !result
    }
}
