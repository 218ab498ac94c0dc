package extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The drawable [res] of this context's theme, or null when it cannot be loaded. */
fun Context.drawable(@DrawableRes res: Int): Drawable? = ContextCompat.getDrawable(this, res)

/**
 * Scrolls so that the item at [position] sits at the top (start) of the list; a negative
 * position (an item not in the list) leaves the list where it is.
 */
fun RecyclerView.scrollTo(position: Int) {
    if (position < 0) return
    val manager = layoutManager
    if (manager is LinearLayoutManager) {
        manager.scrollToPositionWithOffset(position, 0)
    } else {
        scrollToPosition(position)
    }
}

/**
 * Gives a list the settings of a swimlane's list (SwimlaneView): it scrolls with the page, not on
 * its own, keeps its size when items change and caches four item views off screen.
 */
fun RecyclerView.applySwimlaneStyle() {
    isNestedScrollingEnabled = false
    setHasFixedSize(true)
    setItemViewCacheSize(4)
}
