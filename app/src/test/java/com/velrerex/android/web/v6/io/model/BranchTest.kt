/*
 * Builds a Branch from JSON with Gson, writes it to a Parcel and reads a copy back through
 * CREATOR. A single assertion compares the copy's id, coordinates, campaign ids, city name and
 * pickup mode with the input.
 */
package com.velrerex.android.web.v6.io.model

import android.app.Application
import android.os.Parcel
import app.pickup.instructions.PickupMode
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A branch handed between screens in a Parcel comes back with all that the screens read of it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BranchTest {
    @Test
    fun aParcelKeepsCoordinatesCampaignsCityAndPickupMode() {
        val branch = Gson().fromJson(
            """{"id":7,"latitude":29.3339,"longitude":48.0757,"campaign_ids":[3,5],"local":{"name":"Salmiya"},"pickup_mode":"CAR_HANDOVER"}""",
            Branch::class.java,
        )
        val parcel = Parcel.obtain()
        branch.writeToParcel(parcel, 0)
        // Reading starts at the current position, which is the end after writing, so the parcel is
        // rewound first.
        parcel.setDataPosition(0)
        val copy = Branch.CREATOR.createFromParcel(parcel)
        // Returns the parcel to the pool once the copy has been made.
        parcel.recycle()

        assertEquals(
            listOf(7, 29.3339, 48.0757, listOf(3, 5), "Salmiya", PickupMode.CAR_HANDOVER),
            listOf(copy.id, copy.latitude, copy.longitude, copy.campaignIds, copy.local?.name, copy.pickupMode),
        )
    }
}
