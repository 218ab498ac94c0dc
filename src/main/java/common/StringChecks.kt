/*
 * Checks that a string is neither null nor empty and returns it typed as non-null.
 */
package common

object StringChecks {

    @JvmStatic
    fun requireNotEmpty(value: String?, lazyMessage: (() -> String?)?): String {
        if (value.isNullOrEmpty()) {
           // The default message is used when the lambda is null or returns null.
           throw IllegalArgumentException(lazyMessage?.invoke() ?: "Required value was null or empty.")
        } else {
            return value
        }
    }
}
