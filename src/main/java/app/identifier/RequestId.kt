package app.identifier

import java.util.UUID

/**
 * Wraps a single identifier value. New instances are created through [Factory].
 */
class RequestId private constructor(val value: kotlin.String) {
    /**
     * Only way to build a RequestId, since the constructor is private; create keeps any given
     * string as is, with no format check.
     */
    object Factory {

        /**
         * Creates a new {@code RequestId} with a random unique value.
         *
         * @return a newly generated {@code RequestId}
         */
        @JvmStatic
        fun createRandom() = create()

        /**
         * Creates a new {@code RequestId}.
         *
         * @param value the raw identifier value to wrap inside the RequestId (defaults to a random UUID string)
         * @return a {@code RequestId} containing the provided value
         */
        @JvmStatic
        fun create(value: String = UUID.randomUUID().toString()): RequestId {
            return RequestId(value)
        }
    }
}
