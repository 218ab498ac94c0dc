package app.events4;

import java.util.concurrent.Executor;

/**
 * A subscriber typed for a supertype of T also accepts T events, because of the "? super T" bound.
 */
public interface EventBus {
    <T> void subscribe(Class<T> cls, Executor executor, EventSubscriber<? super T> eventSubscriber);

    <T> void subscribeSticky(Class<T> cls, EventSubscriber<? super T> eventSubscriber);

    <T> void unsubscribe(Class<T> cls, EventSubscriber<? super T> eventSubscriber);
}
