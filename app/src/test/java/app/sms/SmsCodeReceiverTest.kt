/*
 * Feeds SmsCodeReceiver hand-built SMS_RETRIEVED intents and reads back, through Robolectric's
 * shadow application, the SMS_CODE broadcasts it sent. retrieved puts a Status for the result and
 * the message text on each intent. sentCodes filters the recorded broadcasts by action, so other
 * broadcasts do not affect the counts.
 */
package app.sms

import android.app.Application
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import app.sms.retriever.SmsRetrieverParser
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** SMS OTP autofill: the retriever's broadcast becomes an in-app SMS_CODE broadcast with the code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmsCodeReceiverTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    private fun retrieved(status: Int, message: String) = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
        .putExtra(SmsRetriever.EXTRA_STATUS, Status(status))
        .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message)

    private fun sentCodes() = shadowOf(context).broadcastIntents.filter { it.action == "SMS_CODE" }

    @Test
    fun relaysTheFirstSixDigitsOfARetrievedSms() {
        // The message holds the seven digits 1234567, and only the first six, 123456, are expected
        // in the code extra.
        SmsCodeReceiver(SmsRetrieverParser()).onReceive(context, retrieved(CommonStatusCodes.SUCCESS, "Your code is 1234567"))

        val sent = sentCodes().single()
        assertEquals("123456", sent.getStringExtra("code"))
        // The broadcast is also expected to be limited to the app's own package.
        assertEquals(context.packageName, sent.`package`)
    }

    @Test
    fun ignoresFailedRetrievalsAndOtherActions() {
        val receiver = SmsCodeReceiver(SmsRetrieverParser())
        receiver.onReceive(context, retrieved(CommonStatusCodes.TIMEOUT, "123456"))
        // An intent with another action is ignored even though it carries a message, and it has no
        // status extra.
        receiver.onReceive(context, Intent("other").putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "123456"))

        assertTrue(sentCodes().isEmpty())
    }

    @Test
    fun sendsAnEmptyCodeWhenTheSmsHasNoSixDigits() {
        SmsCodeReceiver(SmsRetrieverParser()).onReceive(context, retrieved(CommonStatusCodes.SUCCESS, "code 12345"))

        // A message with five digits still produces a broadcast, but its code extra is empty.
        assertEquals("", sentCodes().single().getStringExtra("code"))
    }
}
