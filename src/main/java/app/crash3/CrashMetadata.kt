package app.crash3

/**
 * Class represents metadata
 *
 * @param occurrenceId ID of occurrence
 * @param errorCode Code of error
 * @param errorType Type of error
 * @param errorDescription Description for an error occurred
 * @param userAttributes Map of user attributes
 *
 */
data class CrashMetadata(
        val occurrenceId: String,
        val errorCode: String,
        val errorType: String,
        val errorDescription: String?,
        val userAttributes: Map<String, String>?)
