package app.rx;

/**
 * Abstraction for registering action callbacks.
 */
public interface ActionRegistrar {
    /**
     * The types of the action callback are used as they stand.
     */
    void register(k81.a_2<kotlin.Unit> action);
}
