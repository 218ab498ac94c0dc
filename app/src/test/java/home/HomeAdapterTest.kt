/*
 * Checks under Robolectric that HomeAdapter adds a fragment for every VoucherSL section it shows.
 * A RecyclerView using the adapter becomes the content of a started FragmentActivity, and two
 * sections, each wrapping a fresh Fragment, are submitted. Both fragments must end up added and
 * not detached.
 */
package home

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeAdapterTest {

    /** Each voucher swimlane on screen adds its own fragment. */
    @Test
    fun twoVoucherSwimlanesEachAddTheirFragment() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = HomeAdapter(false, { 1 }, { 1 })
        activity.setContentView(RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        })
        val first = Fragment()
        val second = Fragment()
        adapter.submitList(listOf(HomeSection.VoucherSL(first), HomeSection.VoucherSL(second)))
        // Runs the main-looper work still queued, such as the layout pass that binds the rows,
        // before the fragments are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(first.isAdded && !first.isDetached)
        assertTrue(second.isAdded && !second.isDetached)
    }
}
