package dev.sytetia.plus.share

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Receives the share sheet's choice: the chooser sends this receiver the component the user picked,
 * and its flattened name is kept in [callback] until SharePlusManager reports it.
 */
internal class SharePlusPendingIntent : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val chosenComponent: ComponentName? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
            }
        // Left unchanged when the chooser reports no component.
        if (chosenComponent != null) {
            callback = chosenComponent.flattenToString()
        }
    }

    companion object {
        /** The last chosen component, or "" after SharePlusManager starts a new share. */
        @JvmStatic
        var callback: String = ""
    }
}
