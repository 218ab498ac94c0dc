/*
 * Checks that a FiltersNoUIFragment added by tag survives recreate: after the looper runs pending
 * work, the recreated activity's fragment manager still holds an instance of that class under the
 * same tag.
 */
package com.velrerex.android.offers.filters

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The filter host survives its screen being recreated, as on rotation. */
@RunWith(RobolectricTestRunner::class)
class FiltersNoUIFragmentTest {
    @Test
    fun recreatingTheScreenRestoresTheHost() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction()
            .add(FiltersNoUIFragment {}, "FiltersNoUIFragment")
            .commitNow()

        // recreate destroys the activity and builds a new one, so controller.get() then returns
        // the new instance.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("FiltersNoUIFragment") is FiltersNoUIFragment)
    }
}
