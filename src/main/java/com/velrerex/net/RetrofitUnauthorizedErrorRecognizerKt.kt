/*
 * Returns true only for a Retrofit HttpException or a RestApiError with code 401. Any other
 * throwable gives false.
 */
@file:JvmName("RetrofitUnauthorizedErrorRecognizerKt")

package com.velrerex.net

import retrofit2.HttpException

fun Throwable.isHttpUnauthorized(): Boolean = when {
    this is HttpException && this.code() == 401 -> true
    this is RestApiError && this.errorCode == 401 -> true
    else -> false
}
