/*
 * Declares an event bus keyed by event Class: subscribe takes an Executor, subscribeSticky takes
 * none, and unsubscribe takes the same Class and subscriber pair.
 */
package app.events4;

import com.braze.events.IEventSubscriber;

import java.util.concurrent.Executor;

public interface EventBus {
    <T> void subscribe(Class<T> cls, Executor executor, IEventSubscriber<? super T> eventSubscriber);

    <T> void subscribeSticky(Class<T> cls, IEventSubscriber<? super T> eventSubscriber);

    <T> void unsubscribe(Class<T> cls, IEventSubscriber<? super T> eventSubscriber);
}
