package app.functional2;

/**
 * Predicate that always returns false.
 */
final class AlwaysFalse implements io.reactivex.functions.Predicate {

    /**
     * Rejects every value, including null, without inspecting it.
     */
    @Override
    public boolean test(Object o) { return false; }

}
