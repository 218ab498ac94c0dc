package app.functional2;

/**
 * Consumer that does nothing.
 */
final class EmptyConsumer implements g71.a_2 {
    /**
     * Ignores every value, null included, and never throws.
     */
    @Override
    public void accept(Object v) {
    }

    @Override
    public String toString() {
        return "EmptyConsumer";
    }

}
