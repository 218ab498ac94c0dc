package app.cleanup;

import app.cleanup.core.Disposable;

import java.io.File;

/**
 * Deletes the wrapped cached file's underlying File (a directory with its contents) when disposed.
 */
public class FileDisposer implements Disposable {

    private final CachedFile file;

    @Override
    public void dispose() {
        deleteFile(file.getFile());
    }

    /** Deletes [f], a directory with everything in it. */
    private static void deleteFile(File f) {
        File[] children = f.isDirectory() ? f.listFiles() : null;
        if (children != null) {
            for (File child : children) deleteFile(child);
        }
        f.delete();
    }

    public FileDisposer(CachedFile file) {
        this.file = file;
    }
}
