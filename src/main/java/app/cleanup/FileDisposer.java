package app.cleanup;

import app.cleanup.core.Disposable;
import app.util.FwfHelper;

/**
 * Deletes the wrapped cached file's underlying File when disposed.
 */
public class FileDisposer implements Disposable {

    private final CachedFile file;

    @Override
    public void dispose() {
        FwfHelper.deleteFile(file.getFile());
    }

    public FileDisposer(CachedFile file) {
        this.file = file;
    }
}
