/*
 * Starts ChangePhoneNumberActivity for a result and sends the result code to one of two callbacks.
 * register stores the callbacks in an activity result launcher kept in a lateinit field, and
 * launch sends the intent through that launcher, so register must run before launch.
 */
package app.payment.stcpay

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.velrerex.payment.screens.stcpay.view.ChangePhoneNumberActivity

/**
 * Helper launcher class for [ChangePhoneNumberActivity]
 */
internal class StcPayLauncher(
    private val context: Context
) {

    private lateinit var stcPayLauncher: ActivityResultLauncher<Intent>

    /**
     * Any result code other than RESULT_CANCELED or RESULT_OK calls neither callback.
     */
    private fun onActivityResult(onCancel: () -> Unit, onSuccess: () -> Unit, result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_CANCELED -> onCancel()
            Activity.RESULT_OK -> onSuccess()
        }
    }

    fun register(
        activity: ComponentActivity,
        onSuccess: () -> Unit,
        OnCancel: () -> Unit
    ) {
        stcPayLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResult(OnCancel, onSuccess, it)
        }
    }

    fun launch() {
        stcPayLauncher.launch(
            Intent(context, ChangePhoneNumberActivity::class.java)
        )
    }
}
