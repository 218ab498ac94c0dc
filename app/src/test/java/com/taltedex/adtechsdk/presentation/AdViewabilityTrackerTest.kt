/*
 * Checks the order of calls a viewability session receives when an obstruction was cached before
 * the ad view is shown. The session tracker is a recording proxy, and the creative mapper returns
 * it as a success. startSession runs on Unconfined dispatchers, so the calls are done before the
 * assertion.
 */
package com.taltedex.adtechsdk.presentation

import android.view.View
import app.ads.AdLogger
import app.ads.CreativeMapper
import app.ads.TrackerSender
import app.tracking.AdSessionTracker
import app.tracking.FriendlyObstruction
import app.tracking.FriendlyObstructionPurpose
import app.tracking.Result2
import com.taltedex.adtechsdk.domain.model.Creative
import factory.ProcessorFactory
import garvevo.repo.FriendlyObstructionsCache
import garvevo.usecase.CreateViewabilitySessionUseCase
import garvevo.usecase.FireTrackingUseCase
import garvevo.usecase.ViewabilityEventsUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdViewabilityTrackerTest {

    /**
     * Proxy that implements interface T and hands each call's method name and arguments to answer;
     * by default every call returns null.
     */
    private inline fun <reified T> stub(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    @Test
    fun anObstructionRegisteredBeforeTheAdShowsIsAddedToTheStartedSession() {
        val calls = mutableListOf<List<Any?>>()
        val session = stub<AdSessionTracker> { name, args ->
            calls += listOf(name) + args.orEmpty()
            // isTracking answers false; every other call is only recorded and returns null.
            if (name == "isTracking") false else null
        }
        val logger = stub<AdLogger>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val obstructions = FriendlyObstructionsCache()
        val closeButton = View(RuntimeEnvironment.getApplication())
        // Registered directly in the cache's list before the tracker or the session exists.
        obstructions.getAll().add(FriendlyObstruction(closeButton, FriendlyObstructionPurpose.CLOSE_AD, "close button"))
        val tracker = AdViewabilityTracker(
            Creative("display", emptyMap(), null, null, "", emptyMap(), null, "", "", "", "1", "banner", null),
            scope, Dispatchers.Unconfined, logger, FireTrackingUseCase(stub<TrackerSender>(), ProcessorFactory(logger, scope)),
            ViewabilityEventsUseCase(obstructions),
            CreateViewabilitySessionUseCase(stub<CreativeMapper> { _, _ -> Result2.Success(session) }, logger),
        )

        val adView = View(RuntimeEnvironment.getApplication())
        tracker.startSession(adView)
        // The obstruction is expected after isTracking and before start with the ad view, followed
        // by the loaded and impression events.
        assertEquals(
            listOf(
                listOf("isTracking"), listOf("addFriendlyObstruction", closeButton, FriendlyObstructionPurpose.CLOSE_AD, "close button"),
                listOf("start", adView), listOf("trackLoaded"), listOf("trackImpression"),
            ),
            calls,
        )
    }
}
