/*
 * Installs a Toolbar as the activity's action bar. setToolbar also tints its title and navigation
 * icon with one color resource and makes navigation clicks act as back presses.
 */
package app.ui.common2

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

fun AppCompatActivity.setupToolbar(toolbar: Toolbar, title: String?) {
    setSupportActionBar(toolbar)
    supportActionBar?.title = title
}

fun AppCompatActivity.setToolbar(
    toolbar: Toolbar,
    title: String?,
    navigationIcon: Int,
    textColor: Int
) {
    setupToolbar(toolbar, title)
    val color = ContextCompat.getColor(this, textColor)
    toolbar.setTitleTextColor(color)
    toolbar.navigationIcon = ContextCompat.getDrawable(this, navigationIcon)?.apply {
        // Mutating first keeps the tint off other drawables loaded from the same resource.
        mutate()
        colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
    toolbar.setNavigationOnClickListener {
        onBackPressed()
    }
}
