package app.call

/**
 * What the chat's call button offers: nothing yet (Idle), a phone call to a number (Active), a
 * VoIP call to a user (VoipActive), or no call any more (Ended).
 */
sealed class CallState {
    object Idle : CallState()

    data class Active(val phone: String) : CallState()

    data class VoipActive(val phone: String, val username: String) : CallState()

    object Ended : CallState()
}
