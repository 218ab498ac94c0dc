/*
 * Shows a referral input dialog and passes its boolean outcome to a Flutter method-channel result,
 * read from the isApplied key of the referralResult fragment result.
 */
package app.referral2

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import com.velrerex.android.web.v6.dialogs.fragment.referral.view.ReferralInputDialog
import io.flutter.plugin.common.MethodChannel

class ReferralDialogHelper() {

    /**
     * Created once per helper, so repeated show calls on one helper reuse this same dialog
     * instance.
     */
    private val dialog: ReferralInputDialog = ReferralInputDialog().newInstance("")

    fun show(supportFragmentManager: FragmentManager, channelResult: MethodChannel.Result) {
        dialog.show(supportFragmentManager.beginTransaction(), "add_referral_dialog")
        // The listener runs when the dialog posts referralResult. If isApplied is missing,
        // Bundle.getBoolean yields false and the channel is answered with false.
        dialog.setFragmentResultListener("referralResult") { _, bundle ->
            val status = bundle.getBoolean("isApplied")
            channelResult.success(status)
        }
    }

    companion object
}
