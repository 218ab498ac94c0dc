package com.velrerex.android.web.v6.flutter.menu

/**
 * Signals that location coordinates are missing.
 */
internal class MissingLocationException: Exception() {
    /**
     * Only localizedMessage is overridden; message stays null because Exception() gets none.
     */
    override val localizedMessage: String
        get() = "Location coordinates are missing"
}
