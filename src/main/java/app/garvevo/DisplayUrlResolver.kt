/*
 * Picks a display service base URL from an entity id and the current staging flag. `getBaseUrlFor`
 * looks the id up in a fixed map of regional URL pairs. A listed id gets its region's staging or
 * production URL. Any other id, including an empty one, falls back to the global pair. The staging
 * flag is read from the shared settings holder on every call, so a later settings update affects
 * the next lookup without rebuilding the resolver.
 */
package app.garvevo

/**
 * The holder is kept instead of a settings snapshot because the holder swaps in a new settings
 * object on each update.
 */
class DisplayUrlResolver(private val settingsProvider: GarvevoSettingsHolder) {

    private val globalStagingUrl = "https://stg.display.example"
    private val globalUrl = "https://display.example"

    private val euStagingUrl = "https://eu-stg.display.example"
    private val euUrl = "https://eu.display.example"

    private val asStagingUrl = "https://as-stg.display.example"
    private val asUrl = "https://as.display.example"

    private val usStagingUrl = "https://us-stg.display.example"
    private val usUrl = "https://us.display.example"

    // Regional (staging, production) base URLs per global entity id
    private val countryUrlOverrides = mapOf(
        "FP_BD" to (asStagingUrl to asUrl),
        "FP_HK" to (asStagingUrl to asUrl),
        "FP_KH" to (asStagingUrl to asUrl),
        "FP_LA" to (asStagingUrl to asUrl),
        "FP_MM" to (asStagingUrl to asUrl),
        "FP_MY" to (asStagingUrl to asUrl),
        "FP_PH" to (asStagingUrl to asUrl),
        "FP_PK" to (asStagingUrl to asUrl),
        "FP_SG" to (asStagingUrl to asUrl),
        "FP_TH" to (asStagingUrl to asUrl),
        "FP_TW" to (asStagingUrl to asUrl),
        "NP_HU" to (euStagingUrl to euUrl),
        "HN_DK" to (euStagingUrl to euUrl),
        "FO_NO" to (euStagingUrl to euUrl),
        "FP_DE" to (euStagingUrl to euUrl),
        "FP_SK" to (euStagingUrl to euUrl),
        "OP_SE" to (euStagingUrl to euUrl),
        "PO_FI" to (euStagingUrl to euUrl),
        "DJ_CZ" to (euStagingUrl to euUrl),
        "MJM_AT" to (euStagingUrl to euUrl),
        "TB_AE" to (euStagingUrl to euUrl),
        "TB_BH" to (euStagingUrl to euUrl),
        "TB_IQ" to (euStagingUrl to euUrl),
        "TB_JO" to (euStagingUrl to euUrl),
        "TB_KW" to (euStagingUrl to euUrl),
        "TB_OM" to (euStagingUrl to euUrl),
        "TB_QA" to (euStagingUrl to euUrl),
        "TB_SA" to (euStagingUrl to euUrl),
        "HF_EG" to (euStagingUrl to euUrl),
        "YS_TR" to (euStagingUrl to euUrl),
        "PY_BO" to (usStagingUrl to usUrl),
        "PY_VE" to (usStagingUrl to usUrl),
        "PY_NI" to (usStagingUrl to usUrl),
        "PY_PY" to (usStagingUrl to usUrl),
        "PY_GT" to (usStagingUrl to usUrl),
        "PY_CR" to (usStagingUrl to usUrl),
        "PY_UY" to (usStagingUrl to usUrl),
        "PY_SV" to (usStagingUrl to usUrl),
        "PY_HN" to (usStagingUrl to usUrl),
        "PY_DO" to (usStagingUrl to usUrl),
        "PY_AR" to (usStagingUrl to usUrl),
        "PY_CL" to (usStagingUrl to usUrl),
        "AP_PA" to (usStagingUrl to usUrl),
        "PY_EC" to (usStagingUrl to usUrl),
        "PY_PE" to (usStagingUrl to usUrl),
    )

    /**
     * Example: "FP_SG" with isStaging false returns asUrl, and "XX" with isStaging true misses the
     * map and returns globalStagingUrl. Lookup is an exact, case-sensitive key match, so "fp_sg"
     * also falls back to the global pair.
     */
    fun getBaseUrlFor(entity: String): String =
        countryUrlOverrides[entity]?.let { (stagingUrl, productionUrl) ->
            when (settingsProvider.settings.isStaging) {
                true -> stagingUrl
                false -> productionUrl
            }
        } ?: when (settingsProvider.settings.isStaging) {
            // Reached only when the id has no map entry, since the regional pair values are never
            // null.
            true -> globalStagingUrl
            false -> globalUrl
        }
}
