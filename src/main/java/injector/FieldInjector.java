package injector;

/**
 * Marks a class whose static inject* methods set the fields of T, one method per field.
 */
public interface FieldInjector<T> {
}
