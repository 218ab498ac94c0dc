/*
 * Function object returning a new SessionStoreImpl on each invocation.
 */
package instabug.setup

import app.util5.SessionStoreImpl

object SessionStoreFactory : () -> SessionStoreImpl {
    override fun invoke() = SessionStoreImpl()
}
