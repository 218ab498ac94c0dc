package logging

import android.util.Log
import javax.inject.Inject

/**
 * The HsLogger that screens and repositories are given, writing under the "AppLogger" tag; the
 * companion logs from places that hold no instance.
 */
open class AppLogger(tag: String) : HsLogger(tag) {

    @Inject
    constructor() : this(TAG)

    companion object {
        const val TAG = "AppLogger"

        @JvmStatic
        fun error(message: String) {
            Log.e(TAG, message)
        }
    }
}
