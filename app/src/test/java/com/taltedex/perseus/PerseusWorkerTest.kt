package com.taltedex.perseus

import android.os.Bundle
import android.os.Looper
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.tracking3.EventBlacklist
import app.tracking3.PerseusEventLogger
import backend.BackendServer
import backend.BackendState
import com.google.gson.Gson
import com.taltedex.perseus.db.HitEvent
import com.velrerex.android.web.v6.application.VelreRexApp
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** The background analytics upload: an event the app logs is stored by the Perseus SDK and sent by PerseusWorker. */
@RunWith(RobolectricTestRunner::class)
class PerseusWorkerTest {
    private val state = BackendState.fromResource()
    private val server = BackendServer(state)

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    private val app get() = RuntimeEnvironment.getApplication() as VelreRexApp

    /** Room refuses the main thread: the SDK's database is read, and the job run, on this one. */
    private val background = Executors.newSingleThreadExecutor()

    @Test
    fun aLoggedEventIsUploadedByTheWorkerAndLeavesTheDevice() {
        val job = logAddToCart()
        assertEquals(WorkInfo.State.ENQUEUED, job.state)
        assertEquals(PerseusApp.dispatchDelaySeconds * 1000, job.initialDelayMillis)
        assertTrue("uploaded before the job ran", state.hits.isEmpty())

        assertEquals(ListenableWorker.Result.success(), run(job))

        val hit = state.hits.single { it.get("eventAction")?.asString == "add_cart.clicked" }
        assertEquals("p-17", hit.get("productId").asString)
        assertEquals(app.packageName, hit.get("appId").asString)
        assertEquals(emptyList<HitEvent>(), storedHits())
    }

    @Test
    fun anUploadThatFailsKeepsTheHitForTheRetry() {
        val job = logAddToCart()
        server.stop()

        assertEquals(ListenableWorker.Result.retry(), run(job))
        assertEquals(listOf("add_cart.clicked"), storedHits().map { h -> h.eventValues.single { it.key == "eventAction" }.value })
    }

    @Test
    fun twoHitsOfTheSameMillisecondAreBothStored() {
        val now = System.currentTimeMillis()
        background.submit {
            val save = PerseusApp.init(app, PerseusParamsConfig()).getPerseusSaveHitUseCase()
            save.execute(mapOf("eventAction" to "first"), now)
            save.execute(mapOf("eventAction" to "second"), now)
        }.get()

        assertEquals(listOf("first", "second"), storedHits().map { h -> h.eventValues.single { it.key == "eventAction" }.value })
    }

    /** Logs add_to_cart through the app's Perseus logger once PerseusHelper started the SDK; returns the job it enqueued. */
    private fun logAddToCart(): WorkInfo {
        val screens = app.getComponentFactory()
        // The screens' performance tracker takes PerseusHelper from AppModule, which starts the SDK.
        screens.performanceTracker
        PerseusEventLogger(Gson(), EventBlacklist(""), screens.logger)
            .logEvent("add_to_cart", Bundle().apply { putString("productId", "p-17") })
        waitFor { storedHits().singleOrNull { it.eventValues.any { v -> v.value == "add_cart.clicked" } } }
        val workManager = WorkManager.getInstance(app)
        return waitFor { workManager.getWorkInfosForUniqueWork("perseus_worker").get().singleOrNull() }
    }

    /** The hits on the device, from the graph PerseusHelper started. */
    private fun storedHits(): List<HitEvent> =
        background.submit<List<HitEvent>> { PerseusApp.init(app, PerseusParamsConfig()).getHitEventsUseCase().execute() }.get()

    /**
     * Runs the job as WorkManager does once its delay is over: the app configuration's factory builds the
     * enqueued worker class (its tag) with the job's parameters, and doWork runs on a background thread.
     */
    private fun run(job: WorkInfo): ListenableWorker.Result {
        val factory = app.workManagerConfiguration.workerFactory
        val params = WorkerParameters(
            job.id, Data.EMPTY, job.tags, WorkerParameters.RuntimeExtras(), job.runAttemptCount, job.generation,
            background, WorkManagerTaskExecutor(background), factory,
            { _, _, _ -> error("PerseusWorker reports no progress") },
            { _, _, _ -> error("PerseusWorker runs no foreground service") },
        )
        val worker = factory.createWorkerWithDefaultFallback(app, job.tags.single(), params) as Worker
        return background.submit<ListenableWorker.Result> { worker.doWork() }.get()
    }

    private fun <T : Any> waitFor(read: () -> T?): T {
        val deadline = System.nanoTime() + 20_000_000_000L
        while (System.nanoTime() < deadline) {
            read()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
