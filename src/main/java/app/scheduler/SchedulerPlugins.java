/*
 * Global hook points for creating schedulers. Two volatile Function handlers are kept: one is
 * applied when a scheduler is first created from a Callable, and one is applied to an existing
 * scheduler. With no handler set, the default passes through, and reset clears both handlers. Any
 * checked exception from a handler or a callable is rethrown unchecked through
 * Exceptions.propagate.
 */
package app.scheduler;

import io.reactivex.Scheduler;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

public final class SchedulerPlugins {

    /**
     * Receives the Callable itself rather than its result, and has to return a non-null Scheduler.
     */
    private static volatile Function initHandler;

    private static volatile Function schedulerHandler;

    /**
     * function:R = f(T)
     */
    static <T, R> R applyHandler(Function handler, T value) {
        try {
            // The cast is unchecked after erasure. A handler that returns the wrong type fails at
            // the caller's Scheduler cast, not here.
            return (R)handler.apply(value);
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    public static void setInitHandler(Function handler) {
        initHandler = handler;
    }

    static Scheduler applyCallable(Function handler, Callable<Scheduler>callable) {
        Scheduler scheduler = (Scheduler)applyHandler(handler, callable);
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return scheduler;
    }

    static Scheduler callScheduler(Callable<Scheduler>callable) {
        try {
            Scheduler scheduler = callable.call();
            // The null check sits inside the try, so its NullPointerException also goes through
            // propagate, which rethrows it unchanged.
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    public static Scheduler initScheduler(Callable<Scheduler> defaultScheduler) {
        if (defaultScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // The handler is read once into a local, so a concurrent setInitHandler cannot swap it
        // between the null check and the call.
        Function f = initHandler;
        if (f == null) {
            return callScheduler(defaultScheduler);
        }
        return applyCallable(f, defaultScheduler);
    }

    public static Scheduler hookScheduler(Scheduler defaultScheduler) {
        if (defaultScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function f = schedulerHandler;
        if (f == null) {
            // With no hook set, the same scheduler object is returned.
            return defaultScheduler;
        }
        return (Scheduler)applyHandler(f, defaultScheduler);
    }

    public static void reset() {
        setInitHandler(null);
        setSchedulerHandler(null);
    }

    public static void setSchedulerHandler(Function handler) {
        schedulerHandler = handler;
    }
}
