/*
 * Checks how LoginBottomSheet behaves when its activity is recreated. Each test shows the sheet
 * with an empty callback in a bare AppCompatActivity, idles the main looper so the sheet is
 * attached, and recreates the activity through its controller. The second test also taps the
 * country selector before recreating and checks that CountrySelectionActivity is started once,
 * with no further start after the rebuild.
 */
package com.velrerex.android.web.v6.screens.login.bottomsheet

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.login.v2.CountrySelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginBottomSheetTest {
    @Test
    fun theSheetIsMadeAgainWhenItsActivityIsRecreated() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        LoginBottomSheet.show(controller.get().supportFragmentManager) {}
        // Idling runs any pending fragment transaction, so the sheet is attached before the
        // activity is recreated.
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("LoginBottomSheet_TAG") is LoginBottomSheet)
    }

    @Test
    fun theCountrySelectorOpensCountrySelectionOnceAndNotAgainWhenTheSheetIsMadeAgain() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        LoginBottomSheet.show(controller.get().supportFragmentManager) {}
        shadowOf(Looper.getMainLooper()).idle()
        // Starts are read from the application's shadow because recreate replaces the activity
        // instance, and a shadow of the old instance would miss anything the new one starts.
        val started = shadowOf(RuntimeEnvironment.getApplication())
        sheetView(controller.get()).findViewById<View>(R.id.first_input).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CountrySelectionActivity::class.java.name, started.nextStartedActivity?.component?.className)

        // e.g. rotation: the phone number step's view model outlives its view
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The first start was already consumed above, so null here means the rebuilt sheet started
        // nothing new.
        assertNull(started.nextStartedActivity)
    }

    private fun sheetView(activity: AppCompatActivity): View =
        (activity.supportFragmentManager.findFragmentByTag("LoginBottomSheet_TAG") as LoginBottomSheet).requireView()
}
