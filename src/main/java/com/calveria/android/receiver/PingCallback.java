package com.calveria.android.receiver;

/** Told once a sweep of pings over the local network has finished. */
public interface PingCallback {
    void onPingCompletion();
}
