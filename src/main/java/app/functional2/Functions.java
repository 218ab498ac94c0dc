/*
 * Holds shared, stateless RxJava function objects as static singletons and hands them out through
 * accessors, so callers reuse one instance instead of allocating one per use. Every static field
 * is initialised in declaration order during class initialisation, before the static block runs.
 */
package app.functional2;

import java.util.Comparator;
import java.util.concurrent.Callable;

public abstract class Functions {
    static final io.reactivex.functions.Function IDENTITY = new IdentityFunction();

    public static final Runnable EMPTY_RUNNABLE = new EmptyRunnable();

    public static final io.reactivex.functions.Action EMPTY_ACTION = new EmptyAction();

    static final io.reactivex.functions.Consumer EMPTY_CONSUMER = new EmptyConsumer();

    public static final io.reactivex.functions.Consumer ERROR_CONSUMER = new ErrorConsumer();


    static final io.reactivex.functions.Predicate ALWAYS_TRUE = new AlwaysTrue();


    static final io.reactivex.functions.Predicate ALWAYS_FALSE = new AlwaysFalse();

    /**
     * A callable that returns null.
     */
    static final Callable NULL_CALLABLE = new NullCallable();

    /**
     * A natural object comparator.
     */
    static final Comparator NATURAL_COMPARATOR = new NaturalComparator();

    // These instances are created during class initialisation but not kept.
    static {
        new RethrowConsumer();
        new Holder();
        new MaxRequestConsumer();
    }

    /**
     * Returns a new ArrayListCallable on each call. The capacity is only used when call() runs, so
     * a negative value fails there with IllegalArgumentException from ArrayList, not here.
     */
    public static Callable createListCallable(int capacity) {
        return new ArrayListCallable(capacity);
    }

    public static io.reactivex.functions.Consumer emptyConsumer() {
        return EMPTY_CONSUMER;
    }
    public static io.reactivex.functions.Function identityFunction() {
        return IDENTITY;
    }

}
