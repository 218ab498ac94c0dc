package com.velrerex.address_bottom_sheet.fragment

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import backend.SignedInBackend
import backend.moveClockUntil
import backend.showWindow
import backend.shownTexts
import backend.views
import com.velrerex.address_bottom_sheet.R
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.android.web.v6.screens.splash.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import preferences.AppPreference

/**
 * A first start (no delivery address chosen yet) ends, after the splash, on the address sheet listing the user's saved
 * addresses; picking one makes the home show the backend's modules for it.
 */
@RunWith(RobolectricTestRunner::class)
class AddressesBottomSheetFragmentTest {
    @get:Rule val backend = SignedInBackend()

    /** Starts from the launcher: the splash, then the main screen it opens, shown. */
    private fun startFromTheLauncher(): ActivityController<MainActivity> {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        // Robolectric leaves the window GONE, so the splash animation would wait to be shown: tell the views it is.
        showWindow(controller.get())
        return controller
    }

    @Test
    fun firstStartAsksForTheAddressAndPickingOneShowsItsHome() {
        val prefs = AppPreference.getInstance(RuntimeEnvironment.getApplication())
        prefs.selectedAddressPref().setSelectedAddress(null)
        try {
            val main = startFromTheLauncher().get()

            var sheet: AddressesBottomSheetFragment? = null
            val recycler = { sheet?.view?.findViewById<RecyclerView>(R.id.addresses_recycler)?.takeIf { it.isShown } }
            moveClockUntil { sheet = main.supportFragmentManager.findFragmentByTag("ADDRESSES_BOTTOM_SHEET_FRAGMENT") as? AddressesBottomSheetFragment
                (recycler()?.childCount ?: 0) > 0 }
            // The sheet lists the saved addresses the app fetched from the backend, one row each.
            assertEquals(recycler()!!.adapter!!.itemCount, recycler()!!.childCount)
            assertTrue(sheet!!.dialog!!.isShowing)

            views(recycler()!!.getChildAt(0)).first { it.hasOnClickListeners() }.performClick()
            moveClockUntil { "Restaurants" in shownTexts(main.window.decorView) }
            assertEquals(null, main.supportFragmentManager.findFragmentByTag("ADDRESSES_BOTTOM_SHEET_FRAGMENT"))
            assertTrue("Groceries" in shownTexts(main.window.decorView))
        } finally {
            prefs.selectedAddressPref().setSelectedAddress(null)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun sheetIsShownAgainWhenTheUserComesBackFromAnotherScreen() {
        val prefs = AppPreference.getInstance(RuntimeEnvironment.getApplication())
        prefs.selectedAddressPref().setSelectedAddress(null)
        try {
            val controller = startFromTheLauncher()
            val main = controller.get()
            var sheet: AddressesBottomSheetFragment? = null
            moveClockUntil { sheet = main.supportFragmentManager.findFragmentByTag("ADDRESSES_BOTTOM_SHEET_FRAGMENT") as? AddressesBottomSheetFragment
                sheet?.dialog?.isShowing == true }

            // The user opens the settings from the sheet's banner and comes back; the addresses are unchanged.
            controller.pause().stop().restart().resume()
            shadowOf(Looper.getMainLooper()).idle()

            assertTrue(sheet!!.dialog!!.isShowing)
        } finally {
            prefs.selectedAddressPref().setSelectedAddress(null)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
