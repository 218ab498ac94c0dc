/*
 * Declares session clearing as a Completable that callers subscribe to.
 */
package app.auth3

import io.reactivex.Completable

interface SessionLogout {

    fun clearSession(): Completable
}
