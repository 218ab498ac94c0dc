package q50

import android.view.ViewGroup

object ScrollUtils {
    /** True when the first child of [container] is wider than the container, so it can scroll. */
    @JvmStatic
    fun hasScrollableContent(container: ViewGroup): Boolean {
        val content = container.getChildAt(0) ?: return false
        return content.width > container.width - container.paddingLeft - container.paddingRight
    }
}
