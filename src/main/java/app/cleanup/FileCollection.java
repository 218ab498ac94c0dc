package app.cleanup;

import java.util.Collection;

/**
 * An abstraction to a files's source
 */
public abstract class FileCollection {

    /**
     * Gets the files from their source
     *
     * @return a collection of CachedFile
     */
    public abstract Collection getFiles();


}
