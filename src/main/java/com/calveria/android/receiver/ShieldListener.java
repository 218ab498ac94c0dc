package com.calveria.android.receiver;

/**
 * Told when the device signature should be sent again: the signature receivers call it for their
 * broadcasts and the Frida monitor when it sees instrumentation.
 */
public interface ShieldListener {
    void shouldSendSignature();
}
