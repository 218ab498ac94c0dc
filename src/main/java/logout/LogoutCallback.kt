package logout

/** Told once a logout has cleared the local session, before the main screen opens again. */
fun interface LogoutCallback {
    fun onLogout()
}
