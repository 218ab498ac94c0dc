package functions;

/**
 * A resource whose cancel step may fail with a checked Exception.
 */
public interface Cancellable {

    /**
     * Cancels the resource.
     *
     * @throws Exception on error
     */
    void cancel() throws Exception;
}
