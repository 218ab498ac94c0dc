/*
 * Supplies the cleanup framework with at most one cache root, built from the application context
 * only when a context is available; when none is, getRoots returns an empty collection rather than
 * a collection holding null.
 */
package app.cleanup;

import android.content.Context;

import java.util.Collection;
import java.util.Collections;

import app.cleanup.core.RootProvider;
import app.cleanup.roots.AppCacheRootFactory;
import app.context.AppContextProvider;

/**
 * The root for all interesting cached files of an application, if any
 */
public class AppCacheProvider implements RootProvider {

    private CacheRoot getAppCacheRoot() {
        CacheRoot root = null;
        Context context = AppContextProvider.getAppContext();
        if(context != null) {
            root = AppCacheRootFactory.create(context);
        }
        return root;
    }

    @Override
    public Collection getRoots() {
        CacheRoot root = getAppCacheRoot();
        return root == null? Collections.emptyList(): Collections.singleton(root);
    }
}
