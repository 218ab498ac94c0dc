/*
 * Consumer that ignores any value given, null included; toString returns a fixed label.
 */
package app.functional2;

/**
 * Consumer that does nothing.
 */
final class EmptyConsumer implements io.reactivex.functions.Consumer {
    @Override
    public void accept(Object v) {
    }

    @Override
    public String toString() {
        return "EmptyConsumer";
    }

}
