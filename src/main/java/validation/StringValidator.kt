package validation

/** Checks keys and names handed in by callers before they are stored. */
object StringValidator {
    /** A key is valid when it holds at least one non-blank character. */
    @JvmStatic
    fun isValid(value: String?): Boolean = !value.isNullOrBlank()
}
