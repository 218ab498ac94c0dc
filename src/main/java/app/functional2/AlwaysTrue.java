package app.functional2;

/**
 * Predicate that always returns true.
 */
final class AlwaysTrue implements g71.e_2 {
    /**
     * Accepts every value, including null, without inspecting it.
     */
    @Override
    public boolean c(Object o) { return true; }
}
