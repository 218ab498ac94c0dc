package app.functional2;

/**
 * Function that always returns its input parameter.
 */
final class IdentityFunction implements io.reactivex.functions.Function {

    @Override
    public Object apply(Object o) {
        // Returns the same reference, null included, without copying it.
        return o;
    }

    @Override
    public String toString() {
        return "IdentityFunction";
    }
}
