/*
 * Picks one Key on first use and caches it in a static field for later calls. Below API 23 it asks
 * DeliveryEntity, otherwise DistanceEntity, and falls back to StaticKeyProvider.a when that
 * returns null.
 */
package app.security2;

import android.os.Build;

import com.instabug.library.encryption.StaticKeyProvider;

import java.security.Key;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

public final class EncryptionKeyProvider {

    public static final EncryptionKeyProvider instance;
    private static Key cachedKey;

    static {
        instance = new EncryptionKeyProvider();
    }

    private EncryptionKeyProvider() {}

    public static final Key getKey() throws KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableKeyException {
        int sdkInt;
        Key result;
        // If the fallback also yields null, the cache stays null and the next call tries again. An
        // exception thrown by a provider propagates before anything is cached.
        if (cachedKey == null) {
            sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < 23) {
                result = DeliveryEntity.getKey();
                if (result == null) {
                    result = StaticKeyProvider.a();
                }
                cachedKey = result;
            } else if (sdkInt >= 23) {
                result = DistanceEntity.getKey();
                if (result == null) {
                    result = StaticKeyProvider.a();
                }
                cachedKey = result;
            }
        }
        return cachedKey;
    }

}
