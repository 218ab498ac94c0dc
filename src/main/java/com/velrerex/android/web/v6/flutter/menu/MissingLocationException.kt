package com.velrerex.android.web.v6.flutter.menu

/**
 * Signals that location coordinates are missing.
 */
internal class MissingLocationException: Exception() {
    /**
     * Only getLocalizedMessage is overridden; message stays null because Exception() gets none.
     */
    override fun getLocalizedMessage(): String = "Location coordinates are missing"
}
