/*
 * Tests the need-help screen against a backend whose BackendState, seeded from a resource, is
 * shared by the rule and the tests. Each test places an order straight into that state and opens
 * NeedHelpActivity with the intent NeedHelpIntentFactory builds for it. It then waits until the
 * fragment's ExpandableListView has groups and lays it out at a fixed size so its rows exist as
 * child views. The first test checks the topics and the expanded missing-items topic. The second
 * goes from a topic's details to the ticket form and checks both the rejected empty ticket and the
 * stored one.
 */
package com.velrerex.android.web.v6.screens.needhelp.view

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import backend.BackendState
import backend.SignedInBackend
import backend.idleUntil
import backend.shownTextView
import backend.texts
import backend.views
import com.google.gson.JsonParser
import com.velrerex.android.web.R
import needhelp.NeedHelpIntentFactory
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
import org.robolectric.shadows.ShadowDialog

/** "Need help" on an order lists the backend's help topics for that order; its missing-items topic opens to the order's items, and a ticket can be written from a topic. */
@RunWith(RobolectricTestRunner::class)
class NeedHelpActivityTest {
    /**
     * Built before the rule so the server and the tests read and write the same orders and
     * tickets.
     */
    private val state = BackendState.fromResource()
    @get:Rule val backend = SignedInBackend(state)
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun orderHelpListsTopicsAndTheOrdersItems() {
        val order = state.order(state.placeOrder(JsonParser.parseString(
            """{"address_id":"9001","branch_id":"1001","orderitems":[{"menuitem_id":"3001","count":3}]}""").asJsonObject, true).id)

        // What AppNavigatorImpl opens for an order's help.
        val intent = NeedHelpIntentFactory.createIntent(app, order.id.toInt(), null, "restaurants")
        val screen = Robolectric.buildActivity(NeedHelpActivity::class.java, intent).setup().get()
        var list: ExpandableListView? = null
        // The lambda is re-run on each idle step; it keeps the latest list found, and the fragment
        // container may not exist yet, hence the null-safe chain.
        idleUntil { list = screen.findViewById<View>(R.id.fragmentContainer)?.let { views(it).filterIsInstance<ExpandableListView>().firstOrNull() }; (list?.expandableListAdapter?.groupCount ?: 0) > 0 }
        val topics = list!!
        // Until it is measured and laid out, the list has no child rows, so getChildAt and texts
        // would find nothing.
        topics.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        topics.layout(0, 0, 1080, 1920)

        assertFalse(screen.isFinishing)
        assertEquals(3, topics.expandableListAdapter.groupCount)
        assertTrue(texts(topics).toString(), "Missing or wrong items" in texts(topics) && "My order is late" in texts(topics))

        // Opening the missing-items topic shows the order's item.
        topics.performItemClick(topics.getChildAt(0), 0, topics.getItemIdAtPosition(0))
        // Lets the click's expansion reach the adapter before the list is laid out again to create
        // the new child rows.
        shadowOf(Looper.getMainLooper()).idle()
        topics.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        topics.layout(0, 0, 1080, 1920)
        // The item row is the menu item's name followed by " x3", the count placed in the order
        // JSON.
        val item = "${order.lines.single().entry.item.get("name").asString} x3"
        assertTrue(texts(topics).toString(), item in texts(topics))
    }

    @Test
    fun aTicketIsWrittenFromAnOrdersTopic() {
        val order = state.placeOrder(JsonParser.parseString(
            """{"address_id":"9001","branch_id":"1001","orderitems":[{"menuitem_id":"3001","count":3}]}""").asJsonObject, true)
        val screen = Robolectric.buildActivity(NeedHelpActivity::class.java, NeedHelpIntentFactory.createIntent(app, order.id.toInt(), null, "restaurants")).setup().get()
        var list: ExpandableListView? = null
        // idleUntil returns whether its condition came true, so a timeout fails here with a
        // message rather than at list!!.
        assertTrue("timed out", idleUntil { list = screen.findViewById<View>(R.id.fragmentContainer)?.let { views(it).filterIsInstance<ExpandableListView>().firstOrNull() }; (list?.expandableListAdapter?.groupCount ?: 0) > 0 })
        val topics = list!!
        topics.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        topics.layout(0, 0, 1080, 1920)

        // "My order is late" opens its details, whose "Write to us" opens the ticket form.
        topics.performItemClick(topics.getChildAt(1), 1, topics.getItemIdAtPosition(1))
        var write: View? = null
        // The details view is found by its shown "Write to us" text.
        assertTrue("timed out", idleUntil { write = shownTextView(screen.window.decorView, "Write to us"); write != null })
        write!!.performClick()
        var text: EditText? = null
        assertTrue("timed out", idleUntil { text = screen.findViewById(R.id.ticket_desc); text != null })
        val send = screen.findViewById<View>(R.id.send_ticket)!!

        // Sent empty, the backend's message is shown and nothing is stored.
        send.performClick()
        // Empty input is sent to the backend, whose error text shows as the message of the latest
        // dialog.
        assertTrue("timed out", idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Tell us what happened" })
        assertTrue(state.tickets.isEmpty())

        text!!.setText("Still waiting after an hour")
        send.performClick()
        // Sent, the form closes back to the topic.
        assertTrue("timed out", idleUntil { screen.findViewById<View>(R.id.ticket_desc) == null })
        // single also proves that the earlier empty send stored nothing.
        val ticket = state.tickets.single()
        // The ticket carries the code of the late-order topic, the second group clicked above.
        assertEquals("late", ticket.get("code").asString)
        assertEquals(order.id, ticket.get("order_id").asString)
        assertEquals("Still waiting after an hour", ticket.get("content").asString)
        assertFalse(screen.isFinishing)
    }
}
