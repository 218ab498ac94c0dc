package app.functional2;

/**
 * Predicate that always returns true.
 */
final class AlwaysTrue implements io.reactivex.functions.Predicate {
    /**
     * Accepts every value, including null, without inspecting it.
     */
    @Override
    public boolean test(Object o) { return true; }
}
