/*
 * Holds the user to register along with the callbacks to run on success or failure.
 */
package app.chat7

import app.chat5.UserInfo

data class UserRegistrationData(
    val userInfo: UserInfo,
    val onSuccess: () -> Unit,
    val onError: (Throwable) -> Unit = DefaultErrorHandler
) {
    /**
     * The default onError only prints the stack trace.
     */
    private object DefaultErrorHandler : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
}
