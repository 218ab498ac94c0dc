package app.functional2;

import java.util.Comparator;
import java.util.concurrent.Callable;

/**
 * Holds shared, stateless helper instances, so one copy of each can be handed out repeatedly.
 */
public abstract class Functions {
    static final g71.d_2 IDENTITY = new IdentityFunction();

    public static final Runnable EMPTY_RUNNABLE = new EmptyRunnable();

    public static final g71.b_2 EMPTY_ACTION = new EmptyAction();

    static final g71.a_2 EMPTY_CONSUMER = new EmptyConsumer();

    public static final g71.a_2 ERROR_CONSUMER = new ErrorConsumer();


    static final g71.e_2 ALWAYS_TRUE = new AlwaysTrue();


    static final g71.e_2 ALWAYS_FALSE = new AlwaysFalse();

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
     * Each call creates a new callable, and that callable produces a fresh list every time.
     */
    public static Callable createListCallable(int capacity) {
        return new ArrayListCallable(capacity);
    }

    /**
     * Returns the shared instance rather than a new one.
     */
    public static g71.a_2 emptyConsumer() {
        return EMPTY_CONSUMER;
    }
    public static g71.d_2 identityFunction() {
        return IDENTITY;
    }

}
