/*
 * Starts the Datadog SDK at app startup. It picks a staging or production environment from a
 * feature flag and builds a configuration with interaction, view and long-task tracking on the EU1
 * site. It reads the RUM session sample rate from stored remote-flag preferences and marks the
 * listed hosts as first-party. Datadog.initialize runs before the global RUM monitor and tracer
 * are built. Both are registered with registerIfAbsent, so a monitor or tracer already registered
 * is kept.
 */
package com.velrerex.android.web.v6.application.appstartups

import android.content.Context
import androidx.startup.Initializer
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumMonitor
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.datadog.android.tracing.AndroidTracer
import com.velrerex.hs_core.data.constants.DatadogEnvironment
import com.velrerex.hs_core.data.constants.DatadogEnvironmentUrl
import flags.FeatureFlags
import app.flags.FlagKey
import io.opentracing.util.GlobalTracer
import preferences.AppPreference

class DatadogInitializer : Initializer<Unit> {
    fun initialize(context: Context) {
        // Staging is chosen whenever FeatureFlags.isEnabled() returns true, production otherwise.
        val environment = if (FeatureFlags.isEnabled()) {
            DatadogEnvironment.ENVIRONMENT_STAGING.value
        } else {
            DatadogEnvironment.ENVIRONMENT_PRODUCTION.value
        }

        val builder = Configuration.Builder(true, true, true, true)
            .trackInteractions()
            .useViewTrackingStrategy(MixedViewTrackingStrategy(true))
            .useSite(DatadogSite.EU1)
            .trackLongTasks()

        // Sampling is a percentage; for example, a stored 25.0 becomes 25f and keeps about a
        // quarter of sessions. The cast requires the stored value to be a Double.
        val sampling = AppPreference.getInstance(context).fwfInPref().readPref(
            FlagKey.DATADOG_SAMPLING_PERCENTAGE.key,
            DATADOG_SAMPLING_DEFAULT
        ) as Double

        val moduleSettings =
            builder.sampleRumSessions(sampling.toFloat())
        // Requests to these hosts are treated as first-party, so Datadog adds its tracing headers
        // to them.
        val thirdDomains = listOf(
            DatadogEnvironmentUrl.ENVIRONMENT_STAGING_URL.value,
            DatadogEnvironmentUrl.ENVIRONMENT_PRODUCTION_URL.value,
            DatadogEnvironmentUrl.FWF_ME_URL.value,
            DatadogEnvironmentUrl.FWF_ME_URL.value
        )

        val config = moduleSettings.setFirstPartyHosts(thirdDomains).build()

        // Initialize the Datadog Facade.
        Datadog.initialize(
            context,
            Credentials(
                "<DATADOG_CLIENT_TOKEN>",
                environment,
                "qa",
                "<DATADOG_RUM_APPLICATION_ID>", "rum-android",
            ),
            config,
            TrackingConsent.GRANTED
        )

        // Register the global RUM monitor.
        GlobalRum.registerIfAbsent(
            RumMonitor.Builder()
                .build()
        )

        // Register the global tracer.
        GlobalTracer.registerIfAbsent(
            AndroidTracer.Builder()
                .build()
        )
    }

    override fun create(context: Context) {
        initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    private companion object {
        // Used when no sampling value is stored, so 0.0 means no RUM sessions are sampled until
        // one is.
        const val DATADOG_SAMPLING_DEFAULT = 0.0
    }
}
