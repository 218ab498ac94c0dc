package requestcodes

import android.app.Activity

/** Request and result codes of screens started for a result. */
object ActivityRequestCodes {
    /** Login started from a screen that continues once the user is signed in. */
    const val LOGIN: Int = 7001

    /** What the login screen returns when the user signed in. */
    const val LOGIN_RESULT_CODE: Int = Activity.RESULT_OK
}
