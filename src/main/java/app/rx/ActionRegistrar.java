package app.rx;

/**
 * Abstraction for registering action callbacks.
 */
public interface ActionRegistrar {
    /**
     * The types of the action callback are used as they stand.
     */
    void register(kotlin.jvm.functions.Function0<kotlin.Unit> action);
}
