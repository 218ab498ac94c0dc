package json;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Interface for serializing entities to JSON format.
 */
public interface JsonSerializer {

  /**
   * The list is untyped; DefaultJsonSerializer requires every entry to be a LaunchEvent.
   */
  JSONArray serializeAll(List entries) throws JSONException;
}
