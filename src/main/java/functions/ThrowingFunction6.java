package functions;

/**
 * A functional interface that calls with six values.
 * <p>
 * This is a functional interface and can therefore be used as the assignment target
 * for a lambda expression or method reference.
 *
 * @param <T1> the first value
 * @param <T2> the second value
 * @param <T3> the third value
 * @param <T4> the fourth value
 * @param <T5> the fifth value
 * @param <T6> the sixth value
 * @param <R>  the call result type
 */
public interface ThrowingFunction6<T1, T2, T3, T4, T5, T6, R> {
    /**
     * Call with six values.
     *
     * @param t1 the first value
     * @param t2 the second value
     * @param t3 the third value
     * @param t4 the fourth value
     * @param t5 the fifth value
     * @param t6 the sixth value
     * @return the result of the call
     * @throws Exception on error
     */
    R call(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6) throws Exception;
}
