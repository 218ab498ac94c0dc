package app.cleanup.core;

import java.util.Collection;

/** Supplies the roots (directories, stores) that a {@link FileCollector} walks for files to clean. */
public interface RootProvider {

    /** The roots to clean; empty when there is nothing to clean. Elements are {@link CleanupRoot}s. */
    Collection getRoots();
}
