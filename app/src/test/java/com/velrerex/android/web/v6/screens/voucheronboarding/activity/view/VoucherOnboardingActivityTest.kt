/*
 * Robolectric test of the voucher onboarding: MyVouchersActivity is built, its voucherOnboarding
 * menu item is clicked, and the started intent must target VoucherOnboardingActivity. That intent
 * is built as an activity whose shown texts include the first page's headline, and a click on its
 * action button makes it finish.
 */
package com.velrerex.android.web.v6.screens.voucheronboarding.activity.view

import android.os.Looper
import android.view.View
import backend.shownTexts
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.myvouchers.view.MyVouchersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "How it works" on My vouchers opens the vouchers onboarding at its first page; its button closes it. */
@RunWith(RobolectricTestRunner::class)
class VoucherOnboardingActivityTest {

    @Test
    fun howItWorksShowsTheOnboarding() {
        val vouchers = Robolectric.buildActivity(MyVouchersActivity::class.java, MyVouchersActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        // clickMenuItem returns true only if the activity handled the item.
        assertTrue(shadowOf(vouchers).clickMenuItem(R.id.voucherOnboarding))
        // The !! fails the test at this point if clicking the menu item started nothing.
        val next = shadowOf(vouchers).nextStartedActivity!!
        assertEquals(VoucherOnboardingActivity::class.java.name, next.component?.className)

        val onboarding = Robolectric.buildActivity(VoucherOnboardingActivity::class.java, next).setup().get()
        // Runs pending main-looper work before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        // shownTexts is evaluated twice, once for the failure message and once for the check.
        assertTrue(shownTexts(onboarding.window.decorView).toString(), "Your vouchers in one place" in shownTexts(onboarding.window.decorView))
        onboarding.findViewById<View>(R.id.action_button)!!.performClick()
        assertTrue(onboarding.isFinishing)
        // Lets work posted while finishing run before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
