package app.process

/** Tells whether the app currently has no process in the foreground. */
interface AppBackgroundChecker {
    val isAppInBackground: Boolean
}
