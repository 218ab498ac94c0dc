package app.auth3

import androidx.fragment.app.Fragment
import androidx.fragment.app.i_2

interface OtpFragmentFactory {

    fun isAvailable(): Boolean

    fun showFragment(fragmentManager: i_2, containerViewId: Int)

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
