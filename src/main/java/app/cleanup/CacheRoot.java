package app.cleanup;

import app.cleanup.core.CleanupRoot;

/**
 * Represents a generic root for cached files
 * It combines a FileCollection with the cleanup criteria of its base
 */
public abstract class CacheRoot extends CleanupRoot {

    /**
     * A file collection that will bring in the files to check for
     */
    public abstract FileCollection getFileCollection();


}
