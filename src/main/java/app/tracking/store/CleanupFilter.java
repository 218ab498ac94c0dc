/*
 * Predicate that spares a row from deletion when it returns true.
 */
package app.tracking.store;

@Deprecated
public interface CleanupFilter {
    boolean matches(ColumnPair model);
}
