/*
 * Maps the platform media performance class to a tier: HIGH from API 31 when the declared class is
 * at least 30; otherwise null, so other checks decide.
 */
package device.performance

import android.content.Context
import android.os.Build

class MediaClassProviderImpl(
    private val context: Context
) : MediaClassProvider {
    override val mediaClass: PerformanceTier?
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && Build.VERSION.MEDIA_PERFORMANCE_CLASS >= 30) {
                PerformanceTier.HIGH
            } else {
                null
            }
        }
}
