package app.mapping2

/**
 * Interface used to provide map service information to consumers.
 *
 * Consumers can check if the current service is available or not, and/or identify the type of the
 * map service being used internally.
 */
interface MapServiceInfo {

    /**
     * Indicates which map service is being used.
     */
    enum class ServiceType {
        /**
         * Only two values exist; an exhaustive when over type() must change if one is added.
         */
        GMS, HMS
    }

    /**
     * Check if map service is available or not.
     */
    fun isAvailable(): Boolean

    /**
     * Obtain generic type of the service.
     */
    fun type(): ServiceType

}
