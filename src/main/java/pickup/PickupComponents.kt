/*
 * Companion factories return SMS-retriever implementations typed only as the navigation Starter
 * and IntentParser interfaces, and the starter is built around the given Activity.
 */
package pickup

import android.app.Activity
import app.sms.retriever.SmsRetrieverParser
import app.sms.retriever.SmsRetrieverStarter
import navigation.intent.IntentParser
import navigation.intent.Starter

class PickupComponents {
    companion object {
        fun createPickupScreen(activity: Activity): Starter = SmsRetrieverStarter(activity)

        fun createPresenter(): IntentParser = SmsRetrieverParser()
    }
}
