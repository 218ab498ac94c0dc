package app.crash3

/**
 * Params represents a severity level.
 * The valid values are:
 *  Info
 *  Warning.
 *  Error
 *  Critical
 *
 * @param code Ordering code of severity
 */
enum class Severity(val code: Int) {
    /**
     * Codes rise with severity; fromCode returns null for any code not listed.
     */
    INFO(0), WARNING(1), ERROR(2), CRITICAL(3);

    companion object {
        /**
         * Find severity by code
         *
         * @param code Ordering code
         * @return Severity
         */
        @JvmStatic
        fun fromCode(code: Int): Severity? = values().find { it.code == code }
    }
}
