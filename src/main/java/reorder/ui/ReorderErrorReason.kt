/*
 * Reasons a reorder can fail: vendor, empty menu or unknown.
 */
package reorder.ui

import android.os.Bundle

enum class ReorderErrorReason(private val bundle: Bundle? = null) {
    VendorError,
    EmptyMenuError,
    UnknownError
}
