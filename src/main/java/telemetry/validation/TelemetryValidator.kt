package telemetry.validation

/**
 * Each method returns its input's own shape, so a result can stand in for the original collection.
 */
interface TelemetryValidator {

    /**
     * Validate the given attributes
     */
    fun <T> validateAttributes(
        attributes: Map<String, T>,
        keyPrefix: String? = null,
        attributesGroupName: String? = null,
        reservedKeys: Set<String> = emptySet()
    ): Map<String, T>

    /**
     * Validate the given list of tag names
     */
    fun validateTags(tags: List<String>): List<String>

    /**
     * Validate the given timing data
     */
    fun validateTimings(timings: Map<String, Long>): Map<String, Long>

}
