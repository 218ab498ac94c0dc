/*
 * Receives a request's outcome: a result list on success, or the failure.
 */
package app.data.callback;

import java.util.List;

public interface DataCallback {

    void onSuccess(List<?> data);

    void onError(Throwable error);
}
