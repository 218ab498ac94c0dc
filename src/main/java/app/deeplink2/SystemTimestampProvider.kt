package app.deeplink2

import com.velrerex.net.TimestampProvider

class SystemTimestampProvider: TimestampProvider {
  /**
   * Wall-clock milliseconds since the epoch. This can jump if the device clock changes.
   */
  override fun getTimestamp(): Long = System.currentTimeMillis()
}
