package app.sanitization

/** Whether logged text is sanitized by keyword, and which keywords mark a value to hide. */
internal interface SanitizationSettings {
    var keywordSanitizationFeatureEnabled: Boolean

    var iBGSanitizationKeywords: Set<String>

    /** Puts the keywords back to [SanitizationDefaults.keywords]. */
    fun resetIBGSanitizationKeywords()

    /** Turns keyword sanitization back on and restores the default keywords. */
    fun resetSanitization()
}
