/*
 * Consumer that passes each received Throwable, unwrapped, to RxJavaPlugins.onError; a
 * non-Throwable argument fails the cast.
 */
package app.functional2;

final class RethrowConsumer implements io.reactivex.functions.Consumer {
    public void rethrowError(Throwable throwable) {
        io.reactivex.plugins.RxJavaPlugins.onError(throwable);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        rethrowError((Throwable) throwable);
    }
}
