package app.functional2;

final class ErrorConsumer implements g71.a_2 {
    public void reportError(Throwable throwable) {
        t71.a_2.r(new io.reactivexport.exceptions.h_2(throwable));
    }

    @Override
    public void accept(Object throwable) throws Exception {
        // Any argument that is not a Throwable fails here with ClassCastException.
        reportError((Throwable) throwable);
    }
}
