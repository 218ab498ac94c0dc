package call.status

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.call.CallState

/**
 * Starts the call the chat's call button offers: the phone's dialer with the number filled in.
 * Idle and Ended start nothing.
 */
class CallUseCase(private val context: Context) {

    fun execute(callState: CallState) {
        val phone = when (callState) {
            is CallState.Active -> callState.phone
            is CallState.VoipActive -> callState.phone
            CallState.Idle, CallState.Ended -> return
        }
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No dialer on this device: nothing to start.
        }
    }
}
