/*
 * Mutable serializable id and value pair, both starting as null.
 */
package user.profile

import java.io.Serializable

class UserProfileFieldUpdate : Serializable {
    var id: String? = null
    var value: String? = null
}
