package com.velrerex.android.web.v6.screens.voucheronboarding.activity.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

/** A user's first tap on My vouchers (More tab) shows how vouchers work; its button then opens the vouchers. */
@RunWith(RobolectricTestRunner::class)
class VoucherOnboardingActivityTest {

    @Test
    fun onboardingShowsItsFirstPageAndLeadsToMyVouchers() {
        val intent = VoucherOnboardingActivity.createIntent(RuntimeEnvironment.getApplication(), true)
        val onboarding = Robolectric.buildActivity(VoucherOnboardingActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(onboarding.window.decorView).toString(), "Your vouchers in one place" in texts(onboarding.window.decorView))

        onboarding.findViewById<View>(R.id.action_button)!!.performClick()
        assertEquals(MyVouchersActivity::class.java.name, shadowOf(onboarding).nextStartedActivity?.component?.className)
        assertTrue(onboarding.isFinishing)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
