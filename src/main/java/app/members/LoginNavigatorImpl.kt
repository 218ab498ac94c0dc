/*
 * Implements LoginIntentProvider by forwarding: the bottom-sheet request goes to
 * LoginBottomSheet.show with the caller's callback, and intent creation goes to the IntentFactory
 * singleton.
 */
package app.members

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import app.config5.IntentFactory
import app.login.LoginIntentProvider
import com.velrerex.android.web.v6.screens.login.bottomsheet.LoginBottomSheet

class LoginNavigatorImpl : LoginIntentProvider {
    override fun showLoginBottomSheet(fragmentManager: FragmentManager, callback: (Boolean) -> Unit) {
        LoginBottomSheet.show(fragmentManager, callback)
    }

    override fun createLoginIntent(context: Context): Intent {
        return IntentFactory.getInstance().createLoginIntent(context)
    }
}
