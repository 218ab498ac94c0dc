/*
 * Request that reports its outcome to the DataCallback passed to execute.
 */
package app.data.callback;

public interface DataRequest {

    void execute(DataCallback callback);
}
