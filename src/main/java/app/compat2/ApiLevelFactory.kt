package app.compat2

import app.compat.SuppressionCompat
import app.sdkstrategy.SdkSuppressionStrategy
import app.suppression.SuppressionStrategy

internal open class ApiLevelFactory : SuppressionCompat() {

    // True when the SDK level is unknown (not running on Android) or at least the given level
    private fun isSdkUnknownOrAtLeast(version: Int): Boolean {
        val sdkInt = SdkVersionHolder.sdkInt
        return sdkInt == null || sdkInt >= version
    }

    override fun createDefault(): SuppressionStrategy {
        return when {
            // An unknown SDK level (for example, off Android) also selects the SDK strategy. Only
            // known levels below 34 fall back to the parent default.
            isSdkUnknownOrAtLeast(34) -> SdkSuppressionStrategy()
            else -> super.createDefault()
        }
    }

    // Reads the SDK level via reflection; null when unavailable or not positive
    private object SdkVersionHolder {
        @JvmField
        val sdkInt: Int?

        init {
            val version = try {
                // Reflection avoids a compile-time dependency on android.os.Build. Any failure,
                // including a missing class, leaves the level null.
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            } catch (e: Throwable) {
                null
            }
            // Zero or negative readings count as unknown.
            sdkInt = if (version != null && version > 0) version else null
        }
    }
}
