package app.auth3

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment

interface OtpFragmentFactory {

    fun isAvailable(): Boolean

    fun showFragment(fragmentManager: FragmentActivity, containerViewId: Int)

    /**
     * Builds the OTP fragment; onOtpCompleted is called with an Int result.
     */
    fun createFragment(
        onOtpCompleted: (Int) -> Unit,
        title: String,
        subtitle: String,
        phoneNumber: String,
        otpLength: Int,
    ): Fragment
}
