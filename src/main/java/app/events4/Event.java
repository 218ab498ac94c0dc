/*
 * Pairs a payload with its Class token; nothing here assigns the fields, which only getters and
 * toString read.
 */
package app.events4;

public class Event<T> {
    private Class<T> type;
    private T payload;

    @Override
    public String toString() { return String.format("Event{type: %s, payload: %s}", this.type, this.payload); }

    public T getPayload() { return this.payload; }

    public Class<T> getType() { return this.type; }
}
