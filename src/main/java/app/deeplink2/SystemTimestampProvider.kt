/*
 * Supplies the current wall-clock time in milliseconds since the Unix epoch.
 */
package app.deeplink2

import com.velrerex.net.TimestampProvider

class SystemTimestampProvider: TimestampProvider {
  override val timestamp: Long
    get() = System.currentTimeMillis()
}
