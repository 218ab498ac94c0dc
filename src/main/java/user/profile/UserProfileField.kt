/*
 * Serializable profile field definition: id, title, string type and options, each with its own id,
 * title and weight.
 */
package user.profile

import java.io.Serializable

class UserProfileField(
    val id: String,
    val title: String,
    val fieldType: String,
    val options: List<UserProfileFieldOption>,
) : Serializable {

    class UserProfileFieldOption(
        val id: String,
        val title: String,
        val weight: Int
    ) : Serializable
}
