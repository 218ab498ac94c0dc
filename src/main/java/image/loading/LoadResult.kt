/*
 * Models a load outcome: one shared success object, or an error holding its Throwable.
 */
package image.loading

sealed class LoadResult {
    object Success : LoadResult()
    data class Error(val error: Throwable) : LoadResult()
}
