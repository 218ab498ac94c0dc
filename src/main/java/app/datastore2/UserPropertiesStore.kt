/*
 * A store contract that exposes a default UserProperties and saves values by suspending.
 */
package app.datastore2

import app.analytics11.UserProperties

interface UserPropertiesStore {
    fun getDefaultValue(): UserProperties
    suspend fun save(userProperties: UserProperties)
}
