package functions;

/**
 * A functional interface that calls with four values.
 * <p>
 * This is a functional interface and can therefore be used as the assignment target
 * for a lambda expression or method reference.
 *
 * @param <T1> the first value
 * @param <T2> the second value
 * @param <T3> the third value
 * @param <T4> the fourth value
 * @param <R> the call result type
 */
public interface ThrowingFunction4<T1, T2, T3, T4, R> {
    /**
     * Call with four values.
     *
     * @param t1 the first value
     * @param t2 the second value
     * @param t3 the third value
     * @param t4 the fourth value
     *
     * @return the result of the call
     * @throws Exception on error
     */
    R call(T1 t1, T2 t2, T3 t3, T4 t4) throws Exception;
}
