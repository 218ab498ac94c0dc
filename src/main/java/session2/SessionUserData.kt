/*
 * Writes a session user's fields into a caller-supplied map under short keys and returns that same
 * map, so calls can be chained. Only uuid is written every time. The other fields are added only
 * when they carry a value.
 */
package session2

data class SessionUserData(
    val uuid: String,
    val userName: String?,
    val userEmail: String?,
    val customAttributes: String?,
    val usersPageEnabled: Boolean,
    val userEvents: String?,
) {
    fun fillPayload(
        payload: MutableMap<String, Any?>,
    ): MutableMap<String, Any?> {
        // This overwrites any existing "uu" entry in the map.
        payload["uu"] = uuid
        // Null or empty name and email strings are skipped, so any earlier value under those keys
        // is left as it was.
        userEmail?.let { userEmail ->
            if (userEmail.isNotEmpty()) {
                payload["uem"] = userEmail
            }
        }
        userName?.let { userName ->
            if (userName.isNotEmpty()) {
                payload["un"] = userName
            }
        }

        // Events and attributes are skipped when null or exactly "[]" or "{}". An empty string is
        // not treated as empty here and is still written.
        userEvents?.let { userEvents ->
            if (!userEvents.isEmptyValue()) {
                addUserEvents(userEvents = userEvents, payload = payload)
            }
        }

        // The attributes string is stored as is, without being parsed.
        customAttributes?.let { customAttributes ->
            if (!customAttributes.isEmptyValue()) {
                addCustomAttributes(customAttributes, payload = payload)
            }
        }

        return payload
    }

    // An empty JSON array or object counts as no value
    private fun String.isEmptyValue(): Boolean = this == "[]" || this == "{}"

    private fun addCustomAttributes(
        customAttributes: String,
        payload: MutableMap<String, Any?>,
    ) {
        payload["ca"] = customAttributes
    }

    private fun addUserEvents(
        userEvents: String,
        payload: MutableMap<String, Any?>,
    ) {
        payload["ue"] = userEvents
    }

    companion object
}
