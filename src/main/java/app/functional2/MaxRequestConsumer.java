package app.functional2;

/**
 * Consumer that requests Long.MAX_VALUE from its input.
 */
final class MaxRequestConsumer implements io.reactivex.functions.Consumer {
    public void requestMax(org.reactivestreams.Subscription s) throws Exception {
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void accept(Object v) throws Exception {
        // Any argument that is not a org.reactivestreams.Subscription fails here with ClassCastException.
        requestMax((org.reactivestreams.Subscription) v);
    }
}
