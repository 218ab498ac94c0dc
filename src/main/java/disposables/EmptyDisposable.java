package disposables;

/**
 * The shared disposable that is disposed from the start; dispose does nothing.
 */
enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
