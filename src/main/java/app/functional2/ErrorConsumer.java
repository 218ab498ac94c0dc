/*
 * Consumer that wraps each received Throwable in OnErrorNotImplementedException and hands it to
 * RxJavaPlugins.onError, the global error hook.
 */
package app.functional2;

final class ErrorConsumer implements io.reactivex.functions.Consumer {
    public void reportError(Throwable throwable) {
        io.reactivex.plugins.RxJavaPlugins.onError(new io.reactivex.exceptions.OnErrorNotImplementedException(throwable));
    }

    /**
     * A non-Throwable argument fails the cast with ClassCastException before anything is reported.
     */
    @Override
    public void accept(Object throwable) throws Exception {
        reportError((Throwable) throwable);
    }
}
