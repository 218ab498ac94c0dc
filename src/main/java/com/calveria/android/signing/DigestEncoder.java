package com.calveria.android.signing;

/**
 * Encodes what the SDK sends to its server: request bodies (when encryption is on) and the hash of
 * the app's signing certificate.
 */
public interface DigestEncoder {
    String encode(String plain);

    String encode(byte[] data);
}
