/*
 * Clears storage only when the stored encryption state is 1; clearStorage then sets it to 2, so a
 * repeated call does nothing.
 */
package app.security2;

import app.state.FeatureFlags;

public final class StorageCleanup {

    private StorageCleanup() {}

    public static final void cleanup() {
        int isCompleted = FeatureFlags.getStorageEncryptionState();
        if (isCompleted == 1) {
            EncryptedFileCleaner.INSTANCE.clearStorage();
        }
    }

}
