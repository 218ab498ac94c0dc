/*
 * Checks under Robolectric that FavouritesAdapter.replaceAll drops the old icons. Three icons are
 * laid out in a six-column grid and then replaced by one. After a second layout pass the
 * RecyclerView must hold exactly one child view.
 */
package favourites

import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.subscription.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FavouritesAdapterTest {

    /** Icons replaced by fewer icons show only the new ones. */
    @Test
    fun aShorterListReplacingTheIconsShowsOnlyItsIcons() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.HsSubscriptionTheme)
        val adapter = FavouritesAdapter(context, true)
        val grid = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 6)
            this.adapter = adapter
        }
        adapter.replaceAll(listOf("a", "b", "c"))
        layOut(grid)
        adapter.replaceAll(listOf("d"))
        layOut(grid)
        assertEquals(1, grid.childCount)
    }

    /**
     * Measures and lays out at a fixed 1080 by 1920 with EXACTLY specs, because a RecyclerView
     * creates its child views only during a layout pass that gives it a size.
     */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }
}
