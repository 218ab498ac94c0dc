/*
 * Robolectric tests of the wallet screen, signed in through a SignedInBackend rule. The first test
 * follows the `wallet` link from MainActivity to WalletActivity and checks the title, the balance
 * and two transactions. The second enables the terms-of-service setting in the shared Credentials
 * store, opens a wallet passed as JSON and expects exactly one terms dialog. It resets the store
 * in finally. The third calls WalletPresenter.filterTransactions directly to check the sort order.
 */
package com.velrerex.android.web.v6.screens.wallet.view

import android.content.Intent
import android.net.Uri
import app.wallet.WalletPresenter
import backend.SignedInBackend
import backend.idleRepeatedly
import backend.idleUntil
import backend.shownTexts
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.android.web.v6.io.model.AppSettings
import com.velrerex.android.web.v6.io.model.TermsOfServiceFeatureFlag
import com.velrerex.net.WalletHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.Credentials

/** The `wallet` link opens the signed-in user's wallet: its title, its balance and its transactions, from the backend. */
@RunWith(RobolectricTestRunner::class)
class WalletActivityTest {
    // Signed in as the backend's seed user, whose wallet holds 5.000 - 1.750 + 2.500 KWD.
    @get:Rule val backend = SignedInBackend()

    @Test
    fun walletLinkShowsBalanceAndTransactions() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("foodapp://wallet"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val started = mutableListOf<Intent>()
        // Intents are added to started across rounds, because each nextStartedActivity call
        // consumes one.
        idleUntil { started += generateSequence { shadowOf(main).nextStartedActivity }; started.any { it.component?.className == WalletActivity::class.java.name } }
        val walletIntent = started.single { it.component?.className == WalletActivity::class.java.name }

        val wallet = Robolectric.buildActivity(WalletActivity::class.java, walletIntent).setup().get()
        // Waits for a transaction title, which appears only after the wallet's history has loaded.
        idleUntil { "Goodwill credit" in shownTexts(wallet.window.decorView) }

        val shown = shownTexts(wallet.window.decorView)
        // 5.000 - 1.750 + 2.500 = 5.750, the balance text; "-1.750" is the debit shown as a
        // transaction.
        assertTrue(shown.toString(), "Wallet" in shown && "5.750" in shown && "Goodwill credit" in shown && "-1.750" in shown)
    }

    @Test
    fun aWalletHandedOverWithTermsToAcceptAsksForThemOnce() {
        // A process-wide store, so the finally block sets it back to null for other tests.
        val store = Credentials.instance.appSettingsStore
        store.appSettings = AppSettings().apply { setTermsOfService(TermsOfServiceFeatureFlag().apply { setEnabled(true) }) }
        try {
            // The wallet goes in as a JSON extra with id 3101, so MainActivity takes no part in
            // this test.
            val intent = Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java).putExtra("WALLET", """{"id": 3101, "expiring_soon_days": 7}""")
            val wallet = Robolectric.buildActivity(WalletActivity::class.java, intent).setup().get()
            // idleUntil returns whether the condition was met, which assertTrue checks.
            assertTrue(idleUntil { "Goodwill credit" in shownTexts(wallet.window.decorView) })
            // Idles further, so a second terms dialog would be added before the count is taken.
            idleRepeatedly()
            // Exactly one fragment with the tag; zero or two both fail.
            assertEquals(1, wallet.supportFragmentManager.fragments.count { it.tag == "tos_dialog_fragment" })
        } finally {
            store.appSettings = null
        }
    }

    @Test
    fun transactionsSortNewestFirstWithAnUndatedOneLast() {
        // Only the id and createdAt differ between test transactions; the other arguments stay
        // fixed.
        fun transaction(id: Int, createdAt: Long) = WalletHistory.WalletTransaction(id, 1, "1.000", "1.000", "credit", null, createdAt, null)
        val sorted = WalletPresenter(null, null, null).filterTransactions(mutableListOf(transaction(1, 100), transaction(2, 0), transaction(3, 300)), null)
        // createdAt values 300, 100 and 0 give ids 3, 1 and 2. The transaction with createdAt 0
        // comes last, even though its id is 2.
        assertEquals(listOf(3, 1, 2), sorted.map { it.id })
    }
}
