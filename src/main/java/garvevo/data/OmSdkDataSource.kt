package garvevo.data

import android.content.Context
import app.tracker.Tracker
import com.iab.omid.library.taltedex.Omid
import com.iab.omid.library.taltedex.adsession.AdEvents
import com.iab.omid.library.taltedex.adsession.AdSession
import com.iab.omid.library.taltedex.adsession.AdSessionConfiguration
import com.iab.omid.library.taltedex.adsession.AdSessionContext
import com.iab.omid.library.taltedex.adsession.CreativeType
import com.iab.omid.library.taltedex.adsession.ImpressionType
import com.iab.omid.library.taltedex.adsession.Owner
import com.iab.omid.library.taltedex.adsession.Partner
import com.iab.omid.library.taltedex.adsession.VerificationScriptResource

/**
 * Thin wrapper over the Open Measurement SDK, so the repository builds viewability sessions
 * through one place. Every call may throw what the OM SDK throws for invalid input.
 */
internal class OmSdkDataSource(private val context: Context) {

    /** Activates the OM SDK once per process; later calls do nothing. */
    fun initialize() {
        if (!Omid.isActive()) {
            Omid.activate(context.applicationContext ?: context)
        }
    }

    fun createPartner(name: String, version: String): Partner = Partner.createPartner(name, version)

    fun createSessionConfiguration(
        creativeType: CreativeType,
        impressionType: ImpressionType,
        impressionOwner: Owner,
        mediaEventsOwner: Owner,
        isolateVerificationScripts: Boolean,
    ): AdSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(
        creativeType,
        impressionType,
        impressionOwner,
        mediaEventsOwner,
        isolateVerificationScripts,
    )

    /**
     * OpenRTB trackers become verification resources with their vendor and parameters, pixels
     * become resources without parameters.
     */
    fun createSessionContext(
        partner: Partner,
        omJsScript: String,
        verificationResources: List<Tracker>,
        contentUrl: String?,
        customReferenceData: String?,
    ): AdSessionContext = AdSessionContext.createNativeAdSessionContext(
        partner,
        omJsScript,
        verificationResources.map { it.toVerificationScriptResource() },
        contentUrl,
        customReferenceData,
    )

    fun createSession(configuration: AdSessionConfiguration, sessionContext: AdSessionContext): AdSession =
        AdSession.createAdSession(configuration, sessionContext)

    fun createAdEvents(session: AdSession): AdEvents = AdEvents.createAdEvents(session)

    private fun Tracker.toVerificationScriptResource(): VerificationScriptResource = when (this) {
        is Tracker.OpenRtb ->
            VerificationScriptResource.createVerificationScriptResourceWithParameters(vendor, url, params)
        is Tracker.Pixel ->
            VerificationScriptResource.createVerificationScriptResourceWithoutParameters(url)
    }
}
