package com.velrerex.subscription.screens.manage

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.auth3.Token
import app.flags.RemoteFlags
import app.auth3.TokenSet
import backend.BackendServer
import backend.BackendState
import backend.idleUntil
import backend.shownTexts
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.application.VelreRexApp
import com.velrerex.subscription.manage.HPlusManageActivity
import com.velrerex.subscription.screens.dialogs.HPlusCancelDialog
import config.AppConfig
import fwfd.com.fwfsdk.FunWithFlags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreference
import subscription.ui.SubscriptionNavigator

/**
 * The seed user's H+ plan ended 30 days ago: once the app has fetched that status (as it does at login), H+ in the
 * More tab opens the manage screen, which shows the ended plan and offers a new one.
 */
@RunWith(RobolectricTestRunner::class)
class ManageSubscriptionActivityTest {
    private val state = BackendState.fromResource()
    private val server = BackendServer(state)

    private val screens get() = (RuntimeEnvironment.getApplication() as VelreRexApp).getComponentFactory()

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
        screens.authPreferences.saveTokenSet(TokenSet(Token("hplus-access", "Bearer"), Token("hplus-refresh", "Bearer")))
    }

    @After
    fun stopServer() {
        screens.authPreferences.clear()
        shadowOf(Looper.getMainLooper()).idle()
        // The H+ status fetched here outlives the test (AppPreference is a process-wide singleton).
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).subscriptionPrefs.setSubscriptionStatus(null)
        server.stop()
    }

    @Test
    fun endedPlanIsShownFromTheMoreTab() {
        val intent = moreTabIntent()
        assertEquals(ManageSubscriptionActivity::class.java.name, intent.component?.className)

        val manage = Robolectric.buildActivity(ManageSubscriptionActivity::class.java, intent).setup().get()
        idleUntil { "Expired" in shownTexts(manage.window.decorView) }
        val shown = shownTexts(manage.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Expired", "Ended on", "1.990 KWD / month")))
        assertTrue(manage.findViewById<View>(R.id.btn_purchase_plus)!!.isShown)
    }

    /** With the manage-page redesign on, the same More-tab entry opens the new manage screen with the ended plan. */
    @Test
    fun redesignedPageShowsTheEndedPlanFromTheMoreTab() {
        FunWithFlags.getInstance().setVariation("subscription-manage-page-redesign", true)
        RemoteFlags.getInstance().fetchFlags(null)
        try {
            val intent = moreTabIntent()
            assertEquals(HPlusManageActivity::class.java.name, intent.component?.className)

            val manage = Robolectric.buildActivity(HPlusManageActivity::class.java, intent).setup().get()
            idleUntil { "Monthly" in shownTexts(manage.window.decorView) }
            val shown = shownTexts(manage.window.decorView)
            assertTrue(shown.toString(), shown.containsAll(listOf("Expired", "Monthly", "1.990 KWD / month")))
            assertFalse(manage.isFinishing)
        } finally {
            FunWithFlags.getInstance().setVariation("subscription-manage-page-redesign", false)
            RemoteFlags.getInstance().fetchFlags(null)
        }
    }

    /**
     * A member whose plan renews in 30 days cancels it on the manage page: the cancel sheet asks with the server's texts, and once
     * confirmed the page shows the plan cancelled, ending on its end date, with no cancel button left.
     */
    @Test
    fun cancellingThePlanShowsItCancelled() {
        state.subscription.getAsJsonObject("subscribers").getAsJsonObject("501").addProperty("ends_in_days", 30)
        val end = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(30).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        val manage = Robolectric.buildActivity(ManageSubscriptionActivity::class.java, moreTabIntent()).setup().get()
        idleUntil { "Active" in shownTexts(manage.window.decorView) }

        manage.findViewById<View>(R.id.cancelSubscriptionButton)!!.performClick()
        val sheet = { manage.supportFragmentManager.findFragmentByTag("HPlusCancelDialog") as HPlusCancelDialog? }
        idleUntil { sheet()?.view != null }
        val asked = shownTexts(sheet()!!.requireView())
        assertTrue(asked.toString(), asked.containsAll(listOf("Cancel H+?", "Your H+ benefits stay until $end; after that your plan will not renew.")))
        sheet()!!.requireView().findViewById<View>(R.id.btnCancel).performClick()

        idleUntil { "Cancelled" in shownTexts(manage.window.decorView) }
        val shown = shownTexts(manage.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Cancelled", "Ends on", end, "Your H+ plan ends on $end")))
        assertFalse(manage.findViewById<View>(R.id.cancelSubscriptionButton)!!.isShown)
    }

    /** Fetches the H+ status as the login does, then builds what the More tab's H+ entry opens. */
    private fun moreTabIntent(): Intent {
        val prefs = AppPreference.getInstance(RuntimeEnvironment.getApplication()).subscriptionPrefs
        screens.subscriptionOrders().getBannerState().subscribe({}, {})
        idleUntil { !prefs.isFree() }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        return SubscriptionNavigator.createLaunchIntent(prefs, host, "more")
    }
}
