package session2

/** The app has come to the foreground; posted once per foreground period. */
class ForegroundEvent : SessionState()
