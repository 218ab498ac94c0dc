/*
 * Supplies the login prompt for the OTP flow. createFragment builds a SadFragment that passes its
 * button actions to the given callback. showFragment starts LoginActivity for a result.
 * isAvailable reports whether the stored login state counts as logged in.
 */
package auth.login

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.auth3.OtpFragmentFactory
import com.velrerex.android.web.v6.screens.login.v2.LoginActivity
import com.velrerex.hs_core_ui.auth.SadFragment
import requestcodes.ActivityRequestCodes
import preferences.AppPreference

class SadLoginNavigator(private val appPreference: AppPreference) : OtpFragmentFactory {

    override fun createFragment(
        actionCallback: (Int) -> Unit,
        title: String,
        message: String,
        actionButtonText: String,
        imageRes: Int
    ): Fragment {
        // The fragment always gets ActivityRequestCodes.LOGIN, whatever requestCode is later passed
        // to showFragment.
        return SadFragment.create(
            title,
            message,
            imageRes,
            ActivityRequestCodes.LOGIN,
            actionButtonText
        ).apply {
            // Adapts the plain callback to SadFragment's listener and passes each action id
            // through unchanged.
            listener = object : SadFragment.SadActionListener {
                override fun onSadAction(actionId: Int) = actionCallback(actionId)
            }
        }
    }

    override fun showFragment(activity: FragmentActivity, resultRequestCode: Int) {
        // The caller sees the login result in onActivityResult under the resultRequestCode given here.
        activity.startActivityForResult(Intent(activity, LoginActivity::class.java), resultRequestCode)
    }

    /**
     * Reads the stored login state on every call instead of keeping a copy.
     */
    override fun isAvailable(): Boolean {
        return appPreference.loginState().isLoggedIn()
    }
}
