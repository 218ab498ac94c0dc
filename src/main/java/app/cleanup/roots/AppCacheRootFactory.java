package app.cleanup.roots;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.cleanup.CacheRoot;
import app.cleanup.CacheRootFactory;
import app.cleanup.CachedFile;
import app.cleanup.FileCollection;
import app.cleanup.core.CleanupCriteria;

/** Builds the cache root of the app's cache directory, whose files are removed once older than a week. */
public final class AppCacheRootFactory extends CacheRootFactory {

    static final long MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(7);

    /** The root of [context]'s cache directory, or null when the app has none. */
    public static CacheRoot create(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) return null;
        final FileCollection files = new AppCacheRootFactory().forPath(cacheDir.getAbsolutePath());
        final CleanupCriteria criteria = CleanupCriteria.olderThan(MAX_AGE_MILLIS);
        return new CacheRoot() {
            @Override
            public FileCollection getFileCollection() {
                return files;
            }

            @Override
            public CleanupCriteria getCriteria() {
                return criteria;
            }
        };
    }

    @Override
    protected CachedFile toCachedFile(File f) {
        return new CachedFile(f) {
        };
    }
}
