package device.performance

import android.content.Context
import o2.c_2

class MediaClassProviderImpl(
    private val context: Context
) : MediaClassProvider {
    override val mediaClass: PerformanceTier?
        get() {
            // Yields only HIGH or null; null lets the classifier fall back.
            return if (c_2.a.a(context).a() >= 30) {
                PerformanceTier.HIGH
            } else {
                null
            }
        }
}
