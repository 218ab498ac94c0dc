package app.json2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Turns a raw list into a JSONArray; implementations decide the element type.
 */
public interface JsonConverter {

  /**
   * converts the given list of items to a JSONArray.
   *
   * @param items the item list you want to convert.
   * @return the JSONArray.
   */
  JSONArray toJsonArray(List items) throws JSONException;
}
