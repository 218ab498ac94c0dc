package app.disposable;

/**
 * Runs its runnable at most once, on dispose.
 */
final class RunnableDisposable extends AtomicDisposable<Runnable> {

    RunnableDisposable(Runnable value) {
        super(value);
    }

    @Override
    protected void onDispose(Runnable value) {
        value.run();
    }
}
