/*
 * Adapts CacheCleaner.cleanExpired to Runnable, so a full cleanup pass can run on another thread.
 */
package app.tracking.store;

class CleanupRunnable implements Runnable {

    final CacheCleaner cacheCleaner;

    CleanupRunnable(CacheCleaner cacheCleaner) {
        this.cacheCleaner = cacheCleaner;
    }

    @Override
    public void run() {
        cacheCleaner.cleanExpired();
    }
}
