package app.cleanup.core;

/** One thing to remove (a file, an entry); {@link #dispose()} removes it. */
public interface Disposable {

    void dispose();
}
