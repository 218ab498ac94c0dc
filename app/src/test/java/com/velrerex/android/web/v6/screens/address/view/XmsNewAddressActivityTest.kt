package com.velrerex.android.web.v6.screens.address.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import backend.BackendState
import backend.SignedInBackend
import com.velrerex.android.web.R
import map.marker.LatLng2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreference

/** The address map of "add new address": the point under the pin, with its details typed in, is saved to the backend. */
@RunWith(RobolectricTestRunner::class)
class XmsNewAddressActivityTest {
    private val state = BackendState.fromResource()
    @get:Rule val backend = SignedInBackend(state)

    @Before
    fun chooseArea() {
        // Signed in (by the rule) as the seed user, with Salmiya (seed area 10) as the area chosen before.
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).getLocationDetailsPref().save("10", "Salmiya", 29.33, 48.07)
    }

    @Test
    fun newAddressIsSavedToTheBackend() {
        val app = RuntimeEnvironment.getApplication()
        // As the saved addresses screen's "add new address" opens it.
        val activity = Robolectric.buildActivity(XmsNewAddressActivity::class.java,
            XmsNewAddressActivity.createIntent(app, null, "my_addresses")).setup().get()
        pump()
        activity.map.moveCamera(LatLng2(29.3401, 48.0812), 18f)
        pump()

        val save = activity.findViewById<View>(R.id.save_button)!!
        save.performClick() // confirm the point: the details form opens
        pump()
        edits(activity.findViewById(R.id.address_details)!!).single().setText("Block 4, Street 12, House 7")
        save.performClick() // save
        waitFor { activity.isFinishing }

        val saved = state.addresses.values.single { it.get("description").asString == "Block 4, Street 12, House 7" }
        assertEquals("10", saved.get("local_id").asString)
        assertEquals(29.3401, saved.get("latitude").asDouble, 1e-6)
        assertEquals(48.0812, saved.get("longitude").asDouble, 1e-6)
        assertEquals(3, state.addresses.size)
    }

    private fun pump() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("timed out", condition())
    }

    private fun edits(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }
}
