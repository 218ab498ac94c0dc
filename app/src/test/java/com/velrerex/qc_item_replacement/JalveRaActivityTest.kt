/*
 * Tests the item replacement screen and the countdown view model under Robolectric. The first test
 * places an order on the BackendState the local server answers from and turns the replacement flag
 * on. It has JalveRaLauncher start the screen from a bare host activity, builds the screen from
 * the intent the host recorded, and runs due tasks until the suggestion shows. The second test
 * restarts a countdown and moves the main looper's clock past the first expiry.
 */
package com.velrerex.qc_item_replacement

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.flags.RemoteFlags
import backend.BackendServer
import backend.BackendState
import backend.runDueTasksUntil
import backend.shownTexts
import bravador.JalveRaLauncher
import bravador.QcTimerViewModel
import com.google.gson.JsonParser
import com.velrerex.qc_item_replacement.ui.JalveRaActivity
import config.AppConfig
import fwfd.com.fwfsdk.FunWithFlags
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** An order the store could not fill in full opens the item replacement screen with the item and its suggestion. */
// a tall screen: the suggestions list takes the height the header and the item leave
@Config(qualifiers = "w360dp-h1000dp")
@RunWith(RobolectricTestRunner::class)
class JalveRaActivityTest {
    private val state = BackendState.fromResource()
    /**
     * Serves the same state object, so the order placed in the test is what the screen later
     * loads.
     */
    private val server = BackendServer(state)

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun outOfStockItemShowsItsReplacement() {
        // 3 tomatoes where the store holds 2, and bananas from the same category
        val order = state.placeOrder(JsonParser.parseString("""{"address_id": "${state.addresses.keys.first()}", "branch_id": "1003",
            "orderitems": [{"menuitem_id": "3202", "count": 3}, {"menuitem_id": "3201", "count": 5}]}""").asJsonObject, store = true)
        // Both flag objects are singletons that outlive the test, so the finally block sets the
        // flag back and fetches again.
        FunWithFlags.getInstance().setVariation("qc-enable-item-replacement", true)
        RemoteFlags.getInstance().fetchFlags(null)
        try {
            // the order details screen launches it for a deep link with action=qc-item-replacement
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            JalveRaLauncher(RemoteFlags.getInstance()).launchActivity(host, order.id, "om")
            // Robolectric only records the start on the host; the recorded intent carries the
            // order to the new screen.
            val activity = Robolectric.buildActivity(JalveRaActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

            runDueTasksUntil { "Bananas 1 kg" in shownTexts(activity.window.decorView) }
            assertTrue(shownTexts(activity.window.decorView).toString(), shownTexts(activity.window.decorView).containsAll(listOf("Tomatoes 1 kg", "Bananas 1 kg")))
        } finally {
            FunWithFlags.getInstance().setVariation("qc-enable-item-replacement", false)
            RemoteFlags.getInstance().fetchFlags(null)
        }
    }

    @Test
    fun restartedCountdownDoesNotFinishBeforeItsNewExpiry() {
        val timer = QcTimerViewModel(RemoteFlags.getInstance())
        var finished = false
        timer.timerStateLiveData.observeForever { if (it.timerFinished) finished = true }
        val now = System.currentTimeMillis() / 1000
        // The first expiry is at now+60 s and the restart moves it to now+120 s. Idling 90 s
        // passes only the old expiry, so finished must stay false.
        timer.startCountdown(now + 60, now + 600, null)
        timer.startCountdown(now + 120, now + 600, null)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90))
        assertFalse(finished)
    }
}
