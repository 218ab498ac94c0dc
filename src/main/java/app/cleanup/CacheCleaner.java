package app.cleanup;

import app.cleanup.core.CleanupCriteria;
import app.cleanup.core.FileCollector;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;

/**
 * Turns the cached files from every root of the provider into disposers. Files are only selected
 * here, and nothing is deleted until dispose is called.
 */
public class CacheCleaner extends FileCollector {

    public CacheCleaner(AppCacheProvider rootProvider) {
        super(rootProvider);
    }

    public static CacheCleaner create(){
        return new CacheCleaner(new AppCacheProvider());
    }

    @Override
    /**
     * Collect FileDisposables from all CacheRoots.
     */
    public Collection collectFiles() {
        Collection disposables = new LinkedList();
        // Unchecked cast: roots that are not CacheRoots throw ClassCastException here. No roots
        // gives an empty collection.
        for(CacheRoot cacheRoot: (Collection<CacheRoot>) rootProvider.getRoots()){
            disposables.addAll(collectFromRoot(cacheRoot));
        }
        return disposables;
    }

    /**
     * Collect FileDisposables from a CacheRoot.
     * @return a list of FileDisposables
     */
    Collection collectFromRoot(CacheRoot cacheRoot) {
        FileCollection fileCollection = cacheRoot.getFileCollection();
        return selectFiles( fileCollection,cacheRoot.getCriteria());
    }

    /**
     * Filter a collection of file Collection according to the cleanup criteria
     * @param fileCollection the collection of files to filter out. never <code>null</code>
     * @return a list of FileDisposables.
     */
    Collection selectFiles(FileCollection fileCollection, CleanupCriteria strategy) {
        Collection fileDisposables;

        Collection files = fileCollection.getFiles();
        // Clean-all skips both the age check and the HashSet, so a file listed twice gets two
        // disposers.
        if(strategy.shouldCleanAll()){
            fileDisposables = wrapAsDisposables(files);
        } else{
            long age = strategy.getAgeThreshold();
            fileDisposables = wrapAsDisposables(
                    new HashSet(filterOlderThan(files, age))
            );
        }

        return fileDisposables;
    }

    /**
     * Takes in a collection of CachedFiles and Wrap them as FileDisposables for disposable as is
     * @param files
     * @return a list of FileDisposables
     */
    Collection wrapAsDisposables(Collection<CachedFile> files) {
        Collection disposables = new LinkedList();
        for (CachedFile mf : files) {
            disposables.add(new FileDisposer(mf));
        }
        return disposables;
    }

    /**
     * Select the CachedFiles whose age exceeds a threshold.
     * @param files the collection to filter
     * @param age the age threshold in milliseconds
     * @return a list of CachedFiles
     */
    Collection filterOlderThan(Collection<CachedFile> files, long age){
       Collection fresh = new LinkedList();
        for (CachedFile mf : files) {
            // Strictly greater than the threshold: with a threshold of 1000 ms, an age of 1000 is
            // kept and 1001 is selected.
            if (mf.getAgeMillis() > age) {
                fresh.add(mf);
            }
        }

        return fresh;
    }
}
