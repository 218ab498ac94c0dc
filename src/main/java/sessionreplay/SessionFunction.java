/*
 * Function from one object to another that may throw IOException or JSONException.
 */
package sessionreplay;

import java.io.IOException;
import org.json.JSONException;

public interface SessionFunction {
    Object invoke(Object input) throws IOException, JSONException;
}
