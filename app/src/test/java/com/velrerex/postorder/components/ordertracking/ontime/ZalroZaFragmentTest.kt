package com.velrerex.postorder.components.ordertracking.ontime

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import app.zalroza.ZalroZaUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The on-time guarantee banner of the order screen follows each model it is given. */
@RunWith(RobolectricTestRunner::class)
class ZalroZaFragmentTest {

    @Test
    fun bannerHiddenByAModelShowsAgainWhenTheShownModelComesBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FragmentContainerView(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val fragment = ZalroZaFragment()
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()

        // The order is covered, then not (the flag went off), then covered again.
        fragment.render(ZalroZaUiModel(show = true))
        fragment.render(ZalroZaUiModel(show = false))
        fragment.render(ZalroZaUiModel(show = true))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, container.visibility)
        assertFalse(fragment.isHidden)
    }
}
