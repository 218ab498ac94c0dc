/*
 * Extension helpers that split a UserProfile name on single spaces into first and second tokens,
 * and copy profile fields into a new User.
 */
package app.mapper2

import com.velrerex.android.web.v6.io.model.User
import user.profile.UserProfile

/**
 * A null name gives ""; "x y" gives "x", and a name without spaces gives the whole name.
 */
internal fun UserProfile.firstToken(): String {
    return this.name?.split(" ")?.takeIf { it.isNotEmpty() }?.let {
        if (name!!.contains(" ")) {
            it[0]
        } else {
            it.firstOrNull()
        }

    } ?: ""
}

internal fun UserProfile.secondToken(): String {
    // "x y" gives "y"; a one-word or null name gives "" because takeIf needs at least two parts.
    return this.name?.split(" ")?.takeIf { it.size > 1 }?.let {
        if (name!!.contains(" ")) {
            it[1]
        } else {
            ""
        }
    } ?: ""
}

internal fun UserProfile.toUser(): User {
    val user = User()
    user.id = id.toInt()
    user.name = this.name
    user.email = this.email
    user.gender = this.gender
    user.dateOfBirth = this.dateOfBirth
    user.mobile = this.phoneNumber
    user.ordersCount = this.ordersCount
    user.needSurvey = this.needSurvey


    return user
}
