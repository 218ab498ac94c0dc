/*
 * Checks that binding a SwimlaneItem with its default vendors gives the lane's horizontal
 * RecyclerView an adapter with zero items. The adapter must exist, or the !! throws.
 */
package app.swimlane.view

import androidx.recyclerview.widget.RecyclerView
import com.velrerex.android.web.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VendorSwimlaneViewTest {

    @Test
    fun itemWithoutVendorsBindsAnEmptyLane() {
        val view = VendorSwimlaneView(RuntimeEnvironment.getApplication(), false, null)
        view.bind(SwimlaneItem(headline = "Nearby"), false, "home", 0, false)
        val lane = view.findViewById<RecyclerView>(R.id.horizontal_scroll)
        assertEquals(0, lane.adapter!!.itemCount)
    }
}
