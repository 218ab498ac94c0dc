/*
 * Robolectric test of the VAT invoices list, signed in through a SignedInBackend rule over shared
 * state. The test places two orders in that state, opens VatInvoicesActivity and waits for two
 * rows. It lays the list out at a fixed size and checks that the newer order is listed first. It
 * then taps the second row with raw touch events and expects WebViewerActivity to start with that
 * order's PDF URL.
 */
package com.velrerex.android.web.v6.screens.vatinvoices.view

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendState
import backend.SignedInBackend
import backend.idleUntil
import backend.texts
import com.google.gson.JsonParser
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.webviewer.view.WebViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The More tab's VAT invoices item lists an invoice for each order the user placed; tapping one opens it in the viewer. */
@RunWith(RobolectricTestRunner::class)
class VatInvoicesActivityTest {
    private val state = BackendState.fromResource()
    @get:Rule val backend = SignedInBackend(state)
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun placedOrdersAreListedAndOpenInTheViewer() {
        // Orders of item 3001 with counts 2 and 3 at branch 1001. ids keeps them in placement
        // order, so ids[0] is the older order.
        val ids = listOf(2, 3).map {
            state.placeOrder(JsonParser.parseString(
                """{"address_id":"9001","branch_id":"1001","orderitems":[{"menuitem_id":"3001","count":$it}]}""").asJsonObject, true).id
        }

        // What AccountMenu.openVatInvoices starts.
        val screen = Robolectric.buildActivity(VatInvoicesActivity::class.java, Intent(app, VatInvoicesActivity::class.java)).setup().get()
        val list = screen.requireViewById<RecyclerView>(R.id.invoicesRecycler)
        // Waits until the adapter reports both orders.
        idleUntil { list.adapter?.itemCount == 2 }
        // Gives the list a 1080 by 1920 size and lays it out, so its rows exist as children with
        // real bounds. The row texts and the tap coordinates below read those bounds.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        assertFalse(screen.isFinishing)
        // The empty-list view must be gone once rows are present.
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.no_invoice).visibility)
        // Newest first.
        val rows = (0 until list.childCount).map { texts(list.getChildAt(it)) }
        // With newest first, row 0 holds ids[1] and row 1 holds ids[0].
        assertTrue(rows.toString(), "#${ids[1]}" in rows[0] && "#${ids[0]}" in rows[1])

        // A tap on the second row (the list reads taps through a gesture detector, not click listeners).
        val row = list.getChildAt(1)
        // The centre of the second row. left and top are relative to the list, which is also the
        // coordinate space of the events dispatched to it.
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val now = android.os.SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        // The down and up events share one down time and are 50 ms apart at the same point, which
        // the gesture detector treats as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Runs main-looper work the tap posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val viewer = shadowOf(screen).nextStartedActivity
        assertEquals(WebViewerActivity::class.java.name, viewer.component?.className)
        // The second row is ids[0], the older order, so its invoice is at baseUrl + "invoices/" +
        // id + ".pdf".
        assertEquals("${backend.server.baseUrl}invoices/${ids[0]}.pdf", viewer.getStringExtra("DOWNLOAD_URL"))
    }
}
