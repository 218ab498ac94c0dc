/*
 * Checks that a view intent for the voucher link, handed to MainActivity, starts the voucher
 * wallet, which then shows its title, both tabs and a voucher from the backend. MainActivity is
 * built with the link and the main looper is drained so it can act on it. The intent it started
 * for MyVouchersActivity is then picked out and used to build the wallet, and the test waits for
 * the backend's voucher before it asserts.
 */
package com.velrerex.android.web.v6.screens.myvouchers.view

import android.content.Intent
import android.net.Uri
import android.os.Looper
import backend.SignedInBackend
import backend.idleUntil
import backend.shownTexts
import com.velrerex.android.web.hungeractivities.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The `voucher` link opens the signed-in user's voucher wallet with its available and expired tabs. */
@RunWith(RobolectricTestRunner::class)
class MyVouchersActivityTest {
    @get:Rule val backend = SignedInBackend()

    @Test
    fun voucherLinkOpensTheWallet() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("foodapp://voucher"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Drains every started intent until nextStartedActivity returns null; single fails if no
        // intent, or more than one, targets MyVouchersActivity, and ignores any other screens
        // started.
        val walletIntent = generateSequence { shadowOf(main).nextStartedActivity }.toList()
            .single { it.component?.className == MyVouchersActivity::class.java.name }

        val wallet = Robolectric.buildActivity(MyVouchersActivity::class.java, walletIntent).setup().get()
        // The available tab's list comes back over the backend's thread.
        idleUntil { "10% off your order" in shownTexts(wallet.window.decorView) }

        val shown = shownTexts(wallet.window.decorView)
        // The whole list of shown texts is the failure message, so a missing label is easy to
        // spot.
        assertTrue(shown.toString(), shown.containsAll(listOf("Vouchers", "Available", "Expired", "10% off your order")))
    }
}
