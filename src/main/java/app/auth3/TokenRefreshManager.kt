package app.auth3

import com.velrerex.net.NetworkingLayerScope
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.logging.Logger
import rxlogging.logOnError

/**
 * Coordinates token refresh requests; concurrent callers share one cached refresh request.
 */
@NetworkingLayerScope
class TokenRefreshManager(
    private val gateway: AuthService,
    private val tokenHandler: TokenStorage,
    private val logoutHandler: SessionLogout,
    private val unauthorizedErrorRecognizer: UnauthorizedRecognizer,
    private val logger: Logger
) {

  /**
   * The shared in-flight refresh. Concurrent callers reuse it until it succeeds or fails, and then
   * doOnEvent sets it back to null.
   */
  private var request: Single<Token>? = null

  /**
   * A single worker thread. The refresh chain subscribes and observes on it, so its steps and the
   * reset of request run one after another.
   */
  private val scheduler: Scheduler = Schedulers.single()

  /** Refreshes the token; logs out on unauthorized errors and always passes the error on. */
  fun refreshRequest(): Single<Token> =
      tokenHandler
          .refreshToken()
          .subscribeOn(scheduler)
          .flatMap { token: Token -> cachedOrNewRequest(token) }
          .onErrorResumeNext { error: Throwable -> handleRefreshError(error) }

  /** Returns the in-flight refresh request, or starts a new one that clears itself when done. */
  private fun cachedOrNewRequest(token: Token): Single<Token> =
      request ?: newRequest(token).doOnEvent { _, _ -> request = null }.also(::request::set)

  /** Create a (cached) refresh request seeded with the refresh token. */
  private fun newRequest(token: Token): Single<Token> =
      gateway
          .refresh(token)
          .flatMap { tokens: TokenSet -> refreshAndStore(tokens) }
          .logOnError(logger)
          .subscribeOn(scheduler)
          .observeOn(scheduler)
          .cache()

  /** Store tokens and complete with the same refresh token passed back. */
  private fun refreshAndStore(freshTokens: TokenSet): Single<Token> =
      tokenHandler.saveTokens(freshTokens).andThen(Single.just(freshTokens.refreshToken))

  /** On failure Unauthorized clear session; regardless propagate error. */
  private fun handleRefreshError(error: Throwable): Single<Token> {
    // An error that is not unauthorized passes through without touching the session.
    val clearSession =
        if (with(unauthorizedErrorRecognizer) { error.isUnauthorized() }) {
          logoutHandler.clearSession()
        } else {
          Completable.complete()
        }
    // The session is cleared before the original error is re-emitted. If clearSession itself
    // fails, that failure is emitted instead.
    return clearSession.andThen(Single.error<Token>(error))
  }
}
