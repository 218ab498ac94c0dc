/*
 * Two user presence states, each holding a private lowercase label.
 */
package app.chat2

enum class UserStatus(private val label: String) {
    USER_STATUS_ONLINE("online"),
    USER_STATUS_OFFLINE("offline");
}
