/*
 * Implements AuthService over Retrofit. authenticate exchanges a verification code and recaptcha
 * token for a token set, and refresh trades a stale refresh token for a new set. The short-lived
 * token flag decides whether JWTs are requested and whether a separate refresh token exists. When
 * that flag is off, the access token also serves as the refresh token and refresh fails with 401.
 * authenticate reports failures as Either.Left values, while refresh signals them through
 * Single.error.
 */
package com.velrerex.net.verification

import app.auth3.AuthService
import app.auth3.Token
import app.auth3.TokenSet
import com.velrerex.net.FlagsProvider
import com.velrerex.net.RestApiError
import com.velrerex.net.TimestampProvider
import io.reactivex.Single
import arrow.core.Either
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import verification.AuthResult
import verification.VerificationRequest

class RetrofitHsVerificationGateway(
    private val service: VelrerexVerificationService,
    private val flagsProvider: FlagsProvider,
    private val timestampProvider: TimestampProvider
) : AuthService {

    private fun Response<*>.is5xx() = code() in 500..599
    private fun Response<*>.is4xx() = code() in 400..499

    private fun <T> Response<T>.asRestApiError(): RestApiError =
        RestApiError(
            errorCode = code(),
            message = errorBody()?.string()
        )

    /**
     * Used only for 5xx responses; the reference is empty when neither header is present.
     */
    private fun <T> Response<T>.asRestApiErrorWithReference(): RestApiError =
        RestApiError(code(), readReferenceCode(headers()), errorBody()?.string())

    /**
     * Builds an HttpException with an empty JSON object body, so refresh reports its own
     * rejections in the same form as a server reply.
     */
    private fun createHttpException(code: Int): HttpException = HttpException(
        Response.error<Any>(
            code,
            "{}".toResponseBody("application/json".toMediaType())
        )
    )

    /**
     * Only unknown-host and TLS handshake failures become Left values, with codes 101 and 103;
     * every other throwable stays an error of the Single.
     */
    private fun <T> checkKnownError(it: Throwable): Single<Either<RestApiError, T?>> =
        when (it) {
            is java.net.UnknownHostException -> Single.just(Either.Left(RestApiError(errorCode = 101)))
            is javax.net.ssl.SSLHandshakeException -> Single.just(Either.Left(RestApiError(errorCode = 103)))
            else -> Single.error(it)
        }

    /**
     * Any non-2xx response becomes a Left, and 5xx responses also carry a reference code. A
     * successful response with no body yields Right(null).
     */
    private fun <T> checkKnownResponse(it: Response<T>): Single<Either<RestApiError, T?>> =
        when {
            it.isSuccessful -> Single.just(Either.Right(it.body()))
            it.is5xx() -> Single.just(Either.Left(it.asRestApiErrorWithReference()))
            else ->
                Single.just(Either.Left(it.asRestApiError()))
        }

    // Prefers the Cloudflare ray id, falls back to the request id
    private fun readReferenceCode(headers: Headers): String =
        headers["CF-RAY"] ?: headers["X-Request-ID"] ?: ""

    /**
     * A missing expires_in means the token never expires. Because the Int is multiplied by a Long,
     * the product cannot overflow Int: timestamp 1_000_000 with expiresIn 3600 gives 4_600_000.
     */
    private fun Int?.asExpirationTimestamp(): Long = if (null == this) {
        Long.MAX_VALUE
    } else {
        timestampProvider.timestamp + this * 1000L
    }

    override fun authenticate(
        recaptchaToken: String,
        request: VerificationRequest
    ): Single<Either<RestApiError, AuthResult>> =
        service.verify(
            recaptchaToken,
            HsVerify(
                verificationCode = request.verificationCode,
                jwtEnabled = flagsProvider.isAllowShortLivedAccessTokens,
                deviceUid = request.deviceUid,
                deviceType = request.deviceType,
                clientId = request.clientId,
                clientSecret = request.clientSecret
            )
        )
            .flatMap { checkKnownResponse(it) }
            .onErrorResumeNext { t: Throwable -> checkKnownError<HsVerifyResult>(t) }
            .map { result ->
                result.map {
                    // it!! throws on a Right(null) inside map, which surfaces as an error of the
                    // Single rather than a Left.
                    val accessToken = Token(
                        value = it!!.accessToken,
                        type = it.tokenType,
                        validUntil = it.expiresIn.asExpirationTimestamp()
                    )

                    // With the flag on, refresh_token must be present or the !! throws, and that
                    // token gets no expiry. With the flag off, one Token object fills both slots.
                    val refreshToken = when {
                        flagsProvider.isAllowShortLivedAccessTokens -> Token(
                            value = it.refreshToken!!,
                            type = it.tokenType
                        )
                        else -> accessToken
                    }

                    AuthResult(
                        isNewUser = it.newUser ?: false,
                        tokenSet = TokenSet(accessToken, refreshToken)
                    )
                }
            }

    override fun refresh(stale: Token): Single<TokenSet> =
        Single.defer {
            // defer re-reads the flag and the token on each subscription. A blank token gives 422
            // and a disabled flag gives 401, both before any request is sent.
            when {
                flagsProvider.isAllowShortLivedAccessTokens -> when {
                    stale.value.isNotBlank() ->
                        service.refresh(HsRefresh(refreshToken = stale.value))
                    else ->
                        Single.error { createHttpException(422) }
                }
                else ->
                    Single.error { createHttpException(401) }
            }
        }.flatMap { response ->
            when {
                // An empty success body makes the !! throw. The new refresh token gets only a
                // value, with no type or expiry.
                response.isSuccessful -> {
                    val result = response.body()!!

                    Single.just(
                        TokenSet(
                            accessToken = Token(
                                value = result.accessToken,
                                type = result.tokenType,
                                validUntil = result.expiresIn.asExpirationTimestamp()
                            ),
                            refreshToken = Token(
                                value = result.refreshToken
                            )
                        )
                    )
                }
                response.is5xx() -> Single.error {
                    response.asRestApiErrorWithReference()
                }
                // Every 4xx status, not just 401, is rewritten as an HttpException with code 401.
                response.is4xx() -> Single.error {
                    createHttpException(401)
                }
                else -> Single.error {
                    response.asRestApiError()
                }
            }
        }
}
