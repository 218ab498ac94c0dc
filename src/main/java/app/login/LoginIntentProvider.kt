package app.login

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager

/** How a screen asks the user to sign in: the login bottom sheet, or the full login screen. */
interface LoginIntentProvider {
    /** Shows the login bottom sheet; [callback] gets true once the user is signed in. */
    fun showLoginBottomSheet(fragmentManager: FragmentManager, callback: (Boolean) -> Unit)

    fun createLoginIntent(context: Context): Intent

    fun openLogin(fragmentManager: FragmentManager, callback: (Boolean) -> Unit) =
        showLoginBottomSheet(fragmentManager, callback)

    fun createIntent(context: Context): Intent = createLoginIntent(context)
}
