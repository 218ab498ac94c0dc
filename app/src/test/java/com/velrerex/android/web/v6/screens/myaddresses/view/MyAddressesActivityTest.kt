/*
 * Starts the saved addresses screen against a local backend server, waits until its list adapter
 * has items, and checks that there are exactly two, labelled Home and Work. It then clicks the add
 * button and expects the next started activity to be the new address screen.
 */
package com.velrerex.android.web.v6.screens.myaddresses.view

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.idleUntil
import backend.texts
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.address.view.XmsNewAddressActivity
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The saved addresses screen lists the backend's addresses and opens the address screen to add one. */
@RunWith(RobolectricTestRunner::class)
class MyAddressesActivityTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun listsTheSavedAddressesAndOpensTheAddressScreen() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MyAddressesActivity::class.java, Intent(app, MyAddressesActivity::class.java)).setup().get()

        var list: RecyclerView? = null
        // The view is looked up on each pass, and the wait ends at the first nonzero item count.
        idleUntil { list = activity.findViewById(R.id.my_addresses_recycler); (list?.adapter?.itemCount ?: 0) > 0 }
        // Exactly two items: the wait above only ensured there was at least one.
        assertEquals(2, list!!.adapter!!.itemCount)
        // Reads the texts of the list's views, not the adapter's data.
        val shown = texts(list)
        assertTrue(shown.toString(), "Home" in shown && "Work" in shown)

        activity.findViewById<View>(R.id.add_new_location)!!.performClick()
        // ButterKnife's click debounce re-enables clicks app-wide through a main-looper task: let it run.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes the intent it returns, so only its class name is checked.
        assertEquals(XmsNewAddressActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
