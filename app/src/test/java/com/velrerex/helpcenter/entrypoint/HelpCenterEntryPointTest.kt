/*
 * Places an order in the signed-in backend's state, then opens the order details screen through a
 * deep-link uri carrying the order id and waits for the help label to show. It taps the label and
 * builds the help center activity from the recorded intent, then checks the URL its web view
 * loads. The flag is set before the variations are fetched. In finally it is turned off, the
 * variations are fetched again and then cleared, as flag values outlive the test.
 */
package com.velrerex.helpcenter.entrypoint

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import app.flags.RemoteFlags
import backend.SignedInBackend
import backend.idleUntil
import backend.views
import com.google.gson.JsonParser
import com.velrerex.android.web.v6.screens.orderdetails.view.OrderDetailsActivity
import com.velrerex.helpcenter.R
import com.velrerex.helpcenter.globalhelpcenterwebview.HelpCenterActivity
import fwfd.com.fwfsdk.FunWithFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The order screen's help entry opens the backend's help center page for that order. */
@RunWith(RobolectricTestRunner::class)
class HelpCenterEntryPointTest {
    @get:Rule val backend = SignedInBackend()

    @Test
    fun helpOnTheOrderScreenOpensTheHelpCenterForThatOrder() {
        // With the bridge flag off, the entry only opens help for a platform-delivered order still "processing".
        FunWithFlags.getInstance().setVariation("help-center-with-bridge-integration", true)
        // Fetching after setting the variation makes the flags read it.
        RemoteFlags.getInstance().fetchVariations(null, true)
        try {
            // Places an order of three of one item, at branch 1001 for address 9001.
            val id = backend.state.placeOrder(JsonParser.parseString(
                """{"address_id":"9001","branch_id":"1001","orderitems":[{"menuitem_id":"3001","count":3}]}""").asJsonObject, true).id
            val details = Robolectric.buildActivity(OrderDetailsActivity::class.java,
                Intent().putExtra("open_mode", "order_details").putExtra("uri_string", "foodapp://o?order_id=$id")).setup()
            val screen = details.get()
            var label: TextView? = null
            // idleUntil returns whether the condition was met, so a timeout fails here with "timed
            // out".
            assertTrue("timed out", idleUntil {
                // isShown needs the label and all its parents visible, so a hidden label with this
                // id is skipped.
                label = views(screen.window.decorView).filterIsInstance<TextView>().firstOrNull { it.id == R.id.helpLabelLegacy && it.isShown }
                // Waits for both the loaded order and the visible label.
                screen.order != null && label != null
            })
            assertEquals("Help center", label!!.text.toString())

            label!!.performClick()
            // peek leaves the intent in the queue, so nextStartedActivity below still returns it.
            assertTrue("timed out", idleUntil { shadowOf(screen).peekNextStartedActivity() != null })
            val help = shadowOf(screen).nextStartedActivity
            assertEquals(HelpCenterActivity::class.java.name, help.component?.className)

            // The help center loads the backend's page about this order, in its bridged form.
            val page = Robolectric.buildActivity(HelpCenterActivity::class.java, help).setup()
            val web = page.get().findViewById<WebView>(R.id.help_center_web_view)
            assertTrue("timed out", idleUntil { web.url != null })
            val url = web.url!!
            // Only the prefix and suffix are checked; the country code value between them is not
            // asserted.
            assertTrue(url, url.startsWith("${backend.server.baseUrl}help_center?country_code=") && url.endsWith("&order_id=$id&bridge=true"))
            // Both activities are taken through pause, stop and destroy before the flags are reset
            // in finally.
            page.pause().stop().destroy()
            details.pause().stop().destroy()
        } finally {
            FunWithFlags.getInstance().setVariation("help-center-with-bridge-integration", false)
            RemoteFlags.getInstance().fetchVariations(null, true)
            FunWithFlags.getInstance().clearVariations()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
