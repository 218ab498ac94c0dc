package inject;

/**
 * Marks a class of static injectXxx(instance, value) helpers that write the fields of a T. It
 * declares no methods: callers use the static helpers directly.
 *
 * @param <T> the class whose fields the helpers write
 */
public interface FieldInjector<T> {
}
