package com.velrerex.android.web.v6.screens.address.view

import android.view.View
import android.widget.EditText
import backend.BackendState
import backend.SignedInBackend
import backend.idleRepeatedly
import backend.idleUntil
import backend.views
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
        idleRepeatedly(20, 25)
        activity.map.moveCamera(LatLng2(29.3401, 48.0812), 18f)
        idleRepeatedly(20, 25)

        val save = activity.findViewById<View>(R.id.save_button)!!
        save.performClick() // confirm the point: the details form opens
        idleRepeatedly(20, 25)
        views(activity.findViewById(R.id.address_details)!!).filterIsInstance<EditText>().single().setText("Block 4, Street 12, House 7")
        save.performClick() // save
        assertTrue("timed out", idleUntil { activity.isFinishing })

        val saved = state.addresses.values.single { it.get("description").asString == "Block 4, Street 12, House 7" }
        assertEquals("10", saved.get("local_id").asString)
        assertEquals(29.3401, saved.get("latitude").asDouble, 1e-6)
        assertEquals(48.0812, saved.get("longitude").asDouble, 1e-6)
        assertEquals(3, state.addresses.size)
    }
}
