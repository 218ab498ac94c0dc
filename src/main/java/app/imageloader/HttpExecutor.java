/*
 * Declares one synchronous OkHttp request-to-response call that may throw IOException.
 */
package app.imageloader;

import okhttp3.Request;
import okhttp3.Response;
import java.io.IOException;


public interface HttpExecutor {
    Response execute(Request request) throws IOException;
}
