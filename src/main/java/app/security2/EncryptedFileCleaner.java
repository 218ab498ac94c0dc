/*
 * Walks the top level of the app storage directory and processes each entry that
 * FileHelper.isTargetFile accepts, in two passes. The first pass hands each path to Encryptor.c
 * and the second to FileHelper.deleteFile. For a matching directory, both passes process only its
 * direct children, not the directory itself or anything deeper. Each pass returns early when no
 * context is available. clearStorage runs the passes in that order and then records encryption
 * state 2.
 */
package app.security2;

import com.instabug.library.internal.storage.Encryptor;

import files.FileHelper;
import files.FileUtils;

import storage.StorageDirs;

import app.context.AppContextProvider;

import app.state.FeatureFlags;

import java.io.File;

public final class EncryptedFileCleaner {

    public static final EncryptedFileCleaner INSTANCE;

    static {
        INSTANCE = new EncryptedFileCleaner();
    }

    private EncryptedFileCleaner() {}

    private final void deleteEncryptedFiles() {
        if (AppContextProvider.getContext() == null) {
            return;
        }

        // Only one level is scanned; nested directories inside a matching directory are passed as
        // paths like plain files.
        for (File file : FileUtils.listFiles(StorageDirs.getStorageDir(AppContextProvider.getContext()))) {
            if (FileHelper.isTargetFile(file.getPath())) {
                if (!file.isDirectory()) {
                    Encryptor.c(file.getPath());
                } else if (file.isDirectory()) {
                    for (File subFile : FileUtils.listFiles(file)) {
                        Encryptor.c(subFile.getPath());
                    }
                }
            }
        }
    }

    private final void deleteFiles() {
        if (AppContextProvider.getContext() == null) {
            return;
        }

        for (File file : FileUtils.listFiles(StorageDirs.getStorageDir(AppContextProvider.getContext()))) {
            if (FileHelper.isTargetFile(file.getPath())) {
                if (!file.isDirectory()) {
                    FileHelper.deleteFile(file.getPath());
                } else if (file.isDirectory()) {
                    for (File subFile : FileUtils.listFiles(file)) {
                        FileHelper.deleteFile(subFile.getPath());
                    }
                }
            }
        }
    }

    public final void clearStorage() {
        // The Encryptor pass runs before deletion, since the second pass removes the files. State
        // 2 is written even when both passes returned early for lack of a context.
        deleteEncryptedFiles();
        deleteFiles();
        FeatureFlags.setStorageEncryptionState(2);
    }
}
