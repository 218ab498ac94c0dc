package logging

import javax.inject.Inject

/**
 * The HsLogger given to screens that only log failures; it writes under the "ErrorLogger" tag.
 */
open class ErrorLogger(tag: String) : HsLogger(tag) {

    @Inject
    constructor() : this(TAG)

    companion object {
        const val TAG = "ErrorLogger"
    }
}
