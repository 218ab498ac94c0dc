package result

/** Builds ApiResult values with the type arguments inferred from the call site. */
object ResultFactory {
    @JvmStatic
    fun <F, S> success(value: S): ApiResult<F, S> = ApiResult.Success(value)

    @JvmStatic
    fun <F, S> failure(error: F): ApiResult<F, S> = ApiResult.Failure(error)
}
