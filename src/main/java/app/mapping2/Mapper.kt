package app.mapping2

/**
 * Represents a generic mapper function to map TOriginalResult to TResult.
 */
interface Mapper<TOriginalResult, TResult> {
    /**
     * No error type is declared, so a mapping that fails can only throw.
     */
    fun map(original: TOriginalResult): TResult
}
