/*
 * Single-method callback that is handed a CrashMetadata through onResult.
 */
package app.crashreporting;

import app.crash3.CrashMetadata;

public interface ResultCallback {
    void onResult(CrashMetadata crash);
}
