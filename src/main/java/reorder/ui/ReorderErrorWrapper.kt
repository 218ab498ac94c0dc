/*
 * Pairs a failure reason with an optional bundle of extra data.
 */
package reorder.ui

import android.os.Bundle

data class ReorderErrorWrapper(val reason: ReorderErrorReason, val bundle: Bundle? = null)
