package auth.login

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.auth3.OtpFragmentFactory
import com.velrerex.android.web.v6.screens.login.v2.LoginActivity
import com.velrerex.hs_core_ui.auth.SadFragment
import app.constants.RequestCodes
import preferences.AppPreference

class SadLoginNavigator(private val appPreference: AppPreference) : OtpFragmentFactory {

    override fun createFragment(
        actionCallback: (Int) -> Unit,
        title: String,
        message: String,
        actionButtonText: String,
        imageRes: Int
    ): Fragment {
        // The fragment always gets RequestCodes.LOGIN, whatever requestCode is later passed to
        // showFragment.
        return SadFragment.newInstance(
            title,
            message,
            imageRes,
            RequestCodes.LOGIN.toInt(),
            actionButtonText
        ).apply {
            setListener(actionCallback)
        }
    }

    override fun showFragment(activity: FragmentActivity, requestCode: Int) {
        // The caller sees the login result in onActivityResult under the requestCode given here.
        activity.startActivityForResult(Intent(activity, LoginActivity::class.java), requestCode)
    }

    /**
     * True only for a logged-in user.
     */
    override fun isAvailable(): Boolean {
        return appPreference.loginState().isLoggedIn()
    }
}
