/*
 * Represents a load as success with data, loading with optional data, or error.
 */
package app.util3

sealed class Resource<T> {
    class Success<T>(val data: T) : Resource<T>()
    class Loading <T>(val data: T? = null) : Resource<T>()
    class Error <T>(val error: Throwable) : Resource<T>()
}
