package app.auth3

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment

interface OtpFragmentFactory {

    fun isAvailable(): Boolean

    fun showFragment(activity: FragmentActivity, resultRequestCode: Int)

    /**
     * Builds the fragment shown while authentication is required; actionCallback is called with
     * the action id when its button is pressed.
     */
    fun createFragment(
        actionCallback: (Int) -> Unit,
        title: String,
        message: String,
        actionButtonText: String,
        imageRes: Int,
    ): Fragment
}
