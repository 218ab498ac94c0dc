package com.velrerex.android.web.v6.screens.login.bottomsheet

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginBottomSheetTest {
    @Test
    fun theSheetIsMadeAgainWhenItsActivityIsRecreated() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        LoginBottomSheet.show(controller.get().supportFragmentManager) {}
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("LoginBottomSheet_TAG") is LoginBottomSheet)
    }
}
