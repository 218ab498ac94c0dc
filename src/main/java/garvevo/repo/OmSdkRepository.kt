/*
 * Turns a creative into an OM SDK viewability session. It loads the JS script, initializes the
 * SDK, builds the partner, configuration and context, then creates the session and its ad events.
 * Each step feeds a later one, so the data dependencies fix the order. Any throwable along the way
 * becomes a Result2.Failure instead of propagating to the caller.
 */
package garvevo.repo

import app.ads.CreativeMapper
import app.garvevo.extension.toFailure
import app.garvevo.extension.toTracker
import garvevo.data.OmJsSdkDataSource
import garvevo.data.OmSdkDataSource
import app.tracker.Tracker
import com.iab.omid.library.taltedex.adsession.CreativeType
import com.iab.omid.library.taltedex.adsession.ImpressionType
import com.iab.omid.library.taltedex.adsession.Owner
import app.tracking.AdSessionTracker
import app.tracking.Result2
import app.tracking.TrackingEvent
import app.tracking.VerificationResourceType
import com.taltedex.adtechsdk.data.model.OmSdkDisplayViewabilitySession
import com.taltedex.adtechsdk.domain.model.Creative

internal class OmSdkRepository(private val omSdkDataSource: OmSdkDataSource,
                      private val omJsSdkDataSource: OmJsSdkDataSource) : CreativeMapper {
    /**
     * Keeps only VIEWABLE_IMPRESSION trackers tagged OMSDK and drops any that toTracker maps to
     * null. A creative with no such trackers yields an empty list.
     */
    private fun buildVerificationResources(creative: Creative): List<Tracker> =
        creative.trackers[TrackingEvent.VIEWABLE_IMPRESSION]
            ?.filter { it.tagType == VerificationResourceType.OMSDK }
            ?.mapNotNull { it.toTracker() }
            ?.toList()
            ?: emptyList()

    override fun mapCreative(creative: Creative): Result2<AdSessionTracker> = try {
        val partner = omJsSdkDataSource.loadScript()
        omSdkDataSource.initialize()
        val context = omSdkDataSource.createPartner(
            "com.example.adtechsdk_android",
            "3.5.1")
        val overall = omSdkDataSource.createSessionConfiguration(
            CreativeType.NATIVE_DISPLAY,
            ImpressionType.VIEWABLE,
            Owner.NATIVE,
            Owner.NONE,
            false)
        val verificationResources = buildVerificationResources(creative)
        // Verification resources and the creative's media URL are attached here; the result named
        // deviceProvidedJavaScript is the context that createSession takes.
        val deviceProvidedJavaScript = omSdkDataSource.createSessionContext(
            context,
            partner,
            verificationResources,
            creative.mediaUrl,
            null)
        val session = omSdkDataSource.createSession(
            overall,
            deviceProvidedJavaScript)
        val adEvents = omSdkDataSource.createAdEvents(session)
        Result2.Success(OmSdkDisplayViewabilitySession(session, adEvents))
    } catch (e: Throwable) {
        Result2.Failure(e.toFailure())
    }
}
