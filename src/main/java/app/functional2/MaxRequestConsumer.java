package app.functional2;

/**
 * Consumer that requests Long.MAX_VALUE from its input.
 */
final class MaxRequestConsumer implements g71.a_2 {
    public void requestMax(pe1.a_2 s) throws Exception {
        s.a(Long.MAX_VALUE);
    }

    @Override
    public void accept(Object v) throws Exception {
        // Any argument that is not a pe1.a_2 fails here with ClassCastException.
        requestMax((pe1.a_2) v);
    }
}
