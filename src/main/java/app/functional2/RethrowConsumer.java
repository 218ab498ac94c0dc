package app.functional2;

final class RethrowConsumer implements g71.a_2 {
    public void rethrowError(Throwable throwable) {
        t71.a_2.r(throwable);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        // Any argument that is not a Throwable fails here with ClassCastException before reaching
        // rethrowError.
        rethrowError((Throwable) throwable);
    }
}
