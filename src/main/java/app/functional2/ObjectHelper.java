package app.functional2;

/**
 * Utility methods to check parameters and deal with Object methods written as a static method.
 */
public abstract class ObjectHelper {

    /**
     * Created once, when ObjectHelper is first initialised.
     */
    static final Object EMPTY_MARKER = new EmptyMarker();

    /**
     * Verifies that the given object reference is not null and returns it,
     * otherwise throws a NullPointerException with the given message.
     *
     * @param object  the object reference to check for nullity
     * @param message the message to use with the NullPointerException
     * @return the non-null value
     * @throws NullPointerException if {@code object} is {@code null}
     */
    @SuppressWarnings("ConstantConditions")
    public static Object requireNonNull(Object object, String message) {
        // Returning the argument lets callers check and assign in a single expression.
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }



    /**
     * Compares two int values.
     *
     * @param a the first value to compare
     * @param b the second value to compare
     * @return the value 0 if {@code a == b};
     * a value less than 0 if {@code a < b}; and
     * a value greater than 0 if {@code a > b}
     */
    public static int compareInts(int a, int b) {
        // Uses explicit comparisons because a - b overflows. With a = Integer.MIN_VALUE and b = 1,
        // subtraction gives Integer.MAX_VALUE, a positive result for a smaller a.
        return a < b ? -1 : a > b ? 1 : 0;
    }

    /**
     * Verifies that the given number is positive and returns it.
     *
     * @param number       the number to check
     * @param errorMessage the message used for the exception thrown
     * @return the validated number
     * @throws IllegalArgumentException if the number is zero or negative
     */
    public static int requirePositive(int number, String errorMessage) {
        if (number <= 0) {
            // For example, requirePositive(0, "count") throws with the message "count > 0 required
            // but it was 0".
            throw new IllegalArgumentException(errorMessage + " > 0 required but it was " + number);
        }
        return number;
    }

    /**
     * Compares two long values.
     *
     * @param a the first value to compare
     * @param b the second value to compare
     * @return the value 0 if {@code a == b};
     * a value less than 0 if {@code a < b}; and
     * a value greater than 0 if {@code a > b}
     */
    public static int compareLongs(long a, long b) {
        // Same reason as compareInts. Subtracting longs can overflow, and casting the difference
        // to int would also drop the high bits.
        return a < b ? -1 : a > b ? 1 : 0;
    }

    /**
     * Returns true if the actual and expected arguments are equal to one another (or are both null).
     * This method isn't guaranteed to work for arrays. It will return false for non-null arrays, even if the
     * expected and actual arrays have identical values.
     *
     * @param expected Expected value.
     * @param actual   Actual value.
     * @return boolean
     */
    public static boolean objectsEqual(Object expected, Object actual) {
        // The reference check covers two nulls. equals is called only when expected is non-null,
        // so a null expected never throws.
        return expected == actual || (expected != null && expected.equals(actual));
    }

}
