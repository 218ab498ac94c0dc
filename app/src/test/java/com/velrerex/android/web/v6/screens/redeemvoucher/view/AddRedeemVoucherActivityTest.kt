package com.velrerex.android.web.v6.screens.redeemvoucher.view

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import backend.SignedInBackend
import backend.idleUntil
import com.velrerex.android.web.R
import com.velrerex.android.web.hungeractivities.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The `vc` link opens the redeem screen; a code the backend knows is redeemed and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class AddRedeemVoucherActivityTest {
    @get:Rule val backend = SignedInBackend()

    @Test
    fun redeemsASeedVoucherCode() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("foodapp://vc"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // MainActivity handles the link once its stored flags are read (a database read off the main thread).
        val started = mutableListOf<Intent>()
        idleUntil { started += generateSequence { shadowOf(main).nextStartedActivity }; started.any { it.component?.className == AddRedeemVoucherActivity::class.java.name } }
        val redeemIntent = started.single { it.component?.className == AddRedeemVoucherActivity::class.java.name }

        val screen = Robolectric.buildActivity(AddRedeemVoucherActivity::class.java, redeemIntent).setup().get()
        screen.findViewById<EditText>(R.id.voucher_code_input)!!.setText("WELCOME10")
        screen.findViewById<android.view.View>(R.id.redeem_voucher_button)!!.performClick()
        idleUntil { screen.isFinishing }

        assertTrue("the redeem screen stayed open", screen.isFinishing)
    }
}
