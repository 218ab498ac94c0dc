/*
 * Parses text from a received broadcast and rebroadcasts its first run of six digits as the "code"
 * extra of an "SMS_CODE" intent limited to this app's package.
 */
package app.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import navigation.intent.IntentParser

class SmsCodeReceiver(private val smsBroadcastProcessor: IntentParser) : BroadcastReceiver() {

    private val codeRegex = "[0-9]{6}".toRegex()

    override fun onReceive(context: Context, intent: Intent) {
        // Nothing is sent when parse returns null.
        smsBroadcastProcessor.parse(intent)?.let {
            val smsWithCode = Intent("SMS_CODE")
            smsWithCode.setPackage(context.packageName)
            // With no six digits in a row, the code is sent as empty. For "a1234567", the code is
            // "123456".
            smsWithCode.putExtra("code", codeRegex.find(it)?.value ?: "")
            context.sendBroadcast(smsWithCode)
        }
    }
}
