/*
 * A sealed state holder whose subclasses all carry optional data. Value redeclares the data as
 * required, and Failure also holds an error.
 */
package app.result3

sealed class Result2<out T>(open val data: T?) {

    class Failure<out T>(private val error: Throwable, data: T? = null) : Result2<T>(data)

    class Success<out T>(data: T? = null) : Result2<T>(data)

    class Loading<out T>(data: T? = null) : Result2<T>(data)

    class Value<out T>(override val data: T) : Result2<T>(data)
}
