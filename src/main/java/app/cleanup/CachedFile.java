package app.cleanup;

import com.instabug.library.util.TimeUtils;

import java.io.File;

/**
 * A generic representation of a filesystem File with some metadata attached
 */
public abstract class CachedFile {
    private final File file;

    public CachedFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public long getAgeMillis() {
        // File.lastModified is 0 for a missing file, so its age equals the current time and it
        // passes any age threshold.
        return TimeUtils.currentTimeMillis() - file.lastModified();
    }
}
