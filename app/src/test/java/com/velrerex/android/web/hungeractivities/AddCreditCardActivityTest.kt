package com.velrerex.android.web.hungeractivities

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import backend.SignedInBackend
import backend.idleUntil
import backend.shownTexts
import com.velrerex.android.web.R
import app.constants.ErrorCodes
import com.velrerex.android.web.v6.screens.paymentoptions.view.PaymentOptionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tracking.ScreenType

/**
 * The `ap` link opens the add-card screen; a typed card is tokenized, saved on the backend and verified there, the screen
 * closes with the add-card result (the card has no label, so no result page shows), and the payment options then list it.
 */
@RunWith(RobolectricTestRunner::class)
class AddCreditCardActivityTest {
    @get:Rule val backend = SignedInBackend()

    @Test
    fun addCardLinkSavesTheTypedCard() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("foodapp://ap"))).setup().get()
        val started = mutableListOf<Intent>()
        // Each pass pops every intent MainActivity has started so far (generateSequence stops at
        // the first null) and keeps them all, so intents for other screens started before the
        // add-card one do not stop the search.
        idleUntil { started += generateSequence { shadowOf(main).nextStartedActivity }; started.any { it.component?.className == AddCreditCardActivity::class.java.name } }
        val screen = Robolectric.buildActivity(AddCreditCardActivity::class.java, started.single { it.component?.className == AddCreditCardActivity::class.java.name }).setup().get()
        // Waits until the layout holding the card fields is inflated.
        idleUntil { screen.findViewById<EditText>(R.id.creditCardNumber) != null }

        fun type(id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)
        type(R.id.nameonCard, "Sara Test"); type(R.id.creditCardNumber, "4242424242424242"); type(R.id.creditCardExpire, "07/30"); type(R.id.columnBottomCard, "123")
        screen.findViewById<android.view.View>(R.id.addCard).performClick()
        idleUntil { screen.isFinishing }

        // The failure message is the screen's shown texts, so a wrong result code shows what the
        // screen displayed.
        assertEquals(shownTexts(screen.window.decorView).toString(), ErrorCodes.ADD_CARD_RESULT, shadowOf(screen).resultCode)
        // A fresh payment options screen, opened as from the user account, is expected to list the
        // saved card.
        val options = Robolectric.buildActivity(PaymentOptionsActivity::class.java,
            Intent(screen, PaymentOptionsActivity::class.java).putExtra("GTM_SCREEN_TYPE", ScreenType.USER_ACCOUNT.value)).setup().get()
        // Waits for a row ending in the card's last four digits.
        idleUntil { shownTexts(options.window.decorView).any { it.endsWith("4242") } }
        assertTrue(shownTexts(options.window.decorView).toString(), shownTexts(options.window.decorView).any { it.endsWith("4242") })
    }

    @Test
    fun expiryMonthTypedOnASecondAddCardScreenGetsItsSlash() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("foodapp://ap"))).setup().get()
        val started = mutableListOf<Intent>()
        idleUntil { started += generateSequence { shadowOf(main).nextStartedActivity }; started.any { it.component?.className == AddCreditCardActivity::class.java.name } }
        val intent = started.single { it.component?.className == AddCreditCardActivity::class.java.name }
        // The month is typed digit by digit, the way a keyboard does, first on one add-card screen and then on another.
        val typed = (1..2).map {
            val screen = Robolectric.buildActivity(AddCreditCardActivity::class.java, intent).setup().get()
            idleUntil { screen.findViewById<EditText>(R.id.creditCardExpire) != null }
            val expiry = screen.findViewById<EditText>(R.id.creditCardExpire)
            // Two setText calls, so the field's text watchers see one digit and then two, as a
            // keyboard would type them.
            expiry.setText("1"); expiry.setText("12")
            expiry.text.toString()
        }
        assertEquals(listOf("12/", "12/"), typed)
    }
}
