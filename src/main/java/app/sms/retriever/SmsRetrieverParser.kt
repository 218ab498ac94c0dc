/*
 * Pulls the message text out of an SMS Retriever broadcast intent, or returns null.
 */
package app.sms.retriever

import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import navigation.intent.IntentParser

class SmsRetrieverParser : IntentParser {
    override fun parse(intent: Intent): String? {
        // Another action, missing extras, a missing or unsuccessful status, or a missing message
        // each yield null.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            return intent.extras
                ?.let { extras ->
                    (extras.get(SmsRetriever.EXTRA_STATUS) as Status?)
                        ?.let { if (it.statusCode == CommonStatusCodes.SUCCESS) it else null }
                        ?.let { extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String? }
                }
        }
        return null
    }
}
