package app.cleanup.core;

import java.util.Collection;

/** Collects, from the roots of its {@link RootProvider}, the {@link Disposable}s that are due for removal. */
public abstract class FileCollector {

    protected final RootProvider rootProvider;

    protected FileCollector(RootProvider rootProvider) {
        this.rootProvider = rootProvider;
    }

    /** The disposables due for removal now; elements are {@link Disposable}s. */
    public abstract Collection collectFiles();
}
