/*
 * Outcome of a profile update: a result string plus optional email errors.
 */
package user.profile

data class UserUpdateResult(
    val result: String,
    val errors: EmailError?
)
