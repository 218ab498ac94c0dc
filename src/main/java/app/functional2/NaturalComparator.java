package app.functional2;

import java.util.Comparator;

/**
 * Compares objects by their natural order.
 */
final class NaturalComparator implements Comparator {
    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        // Throws ClassCastException if a is not Comparable, and NullPointerException if a is null.
        return ((Comparable) a).compareTo(b);
    }

}
