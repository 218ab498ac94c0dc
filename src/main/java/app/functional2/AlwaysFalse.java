package app.functional2;

/**
 * Predicate that always returns false.
 */
final class AlwaysFalse implements g71.e_2 {

    /**
     * Rejects every value, including null, without inspecting it.
     */
    @Override
    public boolean c(Object o) { return false; }

}
