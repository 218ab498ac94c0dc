package app.cleanup;

import app.logging4.Logger;

import java.io.File;
import java.util.Collection;
import java.util.LinkedList;

public abstract class CacheRootFactory {


    /**
     * List the files in a directory as CachedFiles.
     *
     * @param dir the directory to list files under
     * @return the CachedFiles found, empty if none could be listed
     */
    protected Collection<CachedFile> listFilesIn(String dir) {
        Collection<CachedFile> filesCollection = new LinkedList<>();
        try {
            File rootDir = new File(dir);
            // listFiles gives null when the path is not a readable directory. A missing directory,
            // an unreadable one and a null result all yield an empty collection.
            File[] files = rootDir.listFiles();
            if (rootDir.exists()) {
                if (files != null) {
                    for (File f : files) {
                        filesCollection.add(toCachedFile(f));
                    }
                }
            }
        } catch (Exception e) {
            Logger.logError("IBG-Core", "Error while getting files to delete", e);
        }


        return filesCollection;
    }

    /**
     * Wraps a File as a CachedFile
     */
    protected abstract CachedFile toCachedFile(File f);


    /**
     * A FileCollection listing the files under the given path
     * @param path the directory to list files under
     * @return the FileCollection for that directory
     */
    public FileCollection forPath(String path) {
        // The path is not checked here. Listing is deferred until getFiles is called.
        return new DirectoryFileCollection(this, path);
    }
}
