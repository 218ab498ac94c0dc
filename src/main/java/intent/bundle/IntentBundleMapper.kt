/*
 * Declares a contract for turning an Intent into a Bundle.
 */
package intent.bundle

import android.content.Intent
import android.os.Bundle

interface IntentBundleMapper {
    fun map(intent: Intent): Bundle
}
