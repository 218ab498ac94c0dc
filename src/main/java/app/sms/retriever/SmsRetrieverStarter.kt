/*
 * Starts the Play Services SMS Retriever for an activity and returns its task, wrapped as a Task2
 * through an identity mapper.
 */
package app.sms.retriever

import android.app.Activity
import app.mapping2.IdentityMapper
import app.tasks.MappedTask
import app.tasks3.Task2
import com.google.android.gms.auth.api.phone.SmsRetriever
import navigation.intent.Starter

class SmsRetrieverStarter(activity: Activity) : Starter {

    /**
     * The client is created on the first start call, not when this starter is constructed.
     */
    private val client by lazy { SmsRetriever.getClient(activity) }

    override fun start(): Task2<Void> {
        return MappedTask(
            task = client.startSmsRetriever(),
            mapper = IdentityMapper()
        )
    }
}
