/*
 * Runnable whose run has no effect; toString returns a fixed label.
 */
package app.functional2;

/**
 * Runnable that does nothing.
 */
final class EmptyRunnable implements Runnable {
    @Override
    public void run() {
    }

    @Override
    public String toString() {
        return "EmptyRunnable";
    }
}
