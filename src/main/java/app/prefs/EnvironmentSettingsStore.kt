/*
 * Persists developer environment settings in private SharedPreferences named by tag: a staging
 * multi-config switch, a developer-settings switch, and two environment links stored as JSON.
 * Every accessor catches failures, so reads fall back to defaults and writes fail silently apart
 * from a printed stack trace.
 */
package app.prefs

import android.content.Context
import app.environment.EnvironmentData
import app.environment.EnvironmentType
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker

class EnvironmentSettingsStore(
    private val context: Context,
    private val tag: String
) {
    /**
     * Same name and mode as the inline getSharedPreferences calls, so the link setters and the
     * other accessors share one preferences file.
     */
    private val prefs = context.getSharedPreferences(tag, Context.MODE_PRIVATE)

    private val testingEnvironmentLinkKey = "testing_environment_link"
    private val testingQcEnvironmentLinkKey = "testing_qc_environment_link"
    private val showDeveloperSettingsKey = "show_developer_settings"
    private val useStagingMultiConfigKey = "use_staging_multi_config_flags"

    val isUseStagingMultiConfig: Boolean
        get() = runCatching {
            context.getSharedPreferences(tag, Context.MODE_PRIVATE)
                .getBoolean(useStagingMultiConfigKey, false)
        }.getOrElse { false }

    fun setShowDeveloperSettings(showDeveloperSettings: Boolean) {
        try {
            context.getSharedPreferences(tag, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(showDeveloperSettingsKey, showDeveloperSettings)
                .apply()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun getTestingEnvironmentLink(): EnvironmentData {
        // If the stored JSON can't be read or parsed, or parses to null and so fails the non-null
        // cast, the STAGING environment with its own value is returned instead.
        return try {
            JsonInvoker.fromJson(
                context
                    .getSharedPreferences(tag, Context.MODE_PRIVATE)
                    .getString(testingEnvironmentLinkKey, ""),
                EnvironmentData::class.java
            ) as EnvironmentData
        } catch (ex: Exception) {
            ex.printStackTrace()
            EnvironmentData(EnvironmentType.STAGING, EnvironmentType.STAGING.getValue())
        }
    }

    fun setTestingEnvironmentLink(testingEnvironmentLink: EnvironmentData) {
        try {
            // The link is serialized to JSON and apply persists it in the background, so only
            // errors raised before that, such as during serialization, reach this catch.
            prefs.edit()
                .putString(testingEnvironmentLinkKey, JsonInvoker.toJson(testingEnvironmentLink))
                .apply()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun getTestingQcEnvironmentLink(): EnvironmentData {
        // Same fallback pattern as the testing link, defaulting to QC_STAGING.
        return try {
            JsonInvoker.fromJson(
                context
                    .getSharedPreferences(tag, Context.MODE_PRIVATE)
                    .getString(testingQcEnvironmentLinkKey, ""),
                EnvironmentData::class.java
            ) as EnvironmentData
        } catch (ex: Exception) {
            ex.printStackTrace()
            EnvironmentData(EnvironmentType.QC_STAGING, EnvironmentType.QC_STAGING.getValue())
        }
    }

    fun setTestingQcEnvironmentLink(testingQcEnvironmentLink: EnvironmentData) {
        try {
            prefs.edit()
                .putString(testingQcEnvironmentLinkKey, JsonInvoker.toJson(testingQcEnvironmentLink))
                .apply()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun setUseStagingMultiConfig(value: Boolean) {
        // Unlike the other setters this uses runCatching, but failures are handled the same way.
        runCatching {
            context.getSharedPreferences(tag, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(useStagingMultiConfigKey, value)
                .apply()
        }.onFailure { it.printStackTrace() }
    }
}
