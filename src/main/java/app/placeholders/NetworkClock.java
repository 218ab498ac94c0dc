/*
 * Exposes the platform's network-time Clock from SystemClock through one static method.
 */
package app.placeholders;

import android.os.SystemClock;

import java.time.Clock;

public final class NetworkClock {

  public static Clock getNetworkClock() {
    return SystemClock.currentNetworkTimeClock();
  }
}
