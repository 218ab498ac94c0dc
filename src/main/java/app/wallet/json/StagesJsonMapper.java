/*
 * Turns a list of ComposeSpansCacheEntry objects into a JSON array for the Mapper interface. An
 * entry with a non-empty spans string becomes an object with its name under "n" and its spans
 * string, parsed as a JSON array, under "stgs"; other entries are dropped. Any exception thrown
 * inside toJsonArray, such as a spans string that is not a JSON array, is caught and leads to a
 * null return. A null or empty list also returns null.
 */
package app.wallet.json;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.compose.spans.ComposeSpansCacheEntry;

import app.mapping2.Mapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public final class StagesJsonMapper implements Mapper {
  @Override
  public Object map(Object in) {
    // The cast is unchecked. A non-List input throws here, outside the catch in toJsonArray, while
    // a List holding other element types fails inside the loop and yields null.
    return toJsonArray((List<ComposeSpansCacheEntry>) in);
  }

  private JSONObject toJsonObject(ComposeSpansCacheEntry composeSpansCacheEntry) throws JSONException {
      String spansJsonString = composeSpansCacheEntry.getSpansJsonString();
      // An entry with a null or empty spans string is handled like a missing entry, so null is
      // returned and the loop in toJsonArray skips it.
      if (spansJsonString == null || spansJsonString.length() == 0) {
          composeSpansCacheEntry = null;
      }
      JSONObject jsonObject = null;
      if (composeSpansCacheEntry != null) {
          jsonObject = new JSONObject();
          jsonObject.put("n", composeSpansCacheEntry.getName());
          // The spans string must itself parse as a JSON array. Otherwise JSONArray throws
          // JSONException, which makes the whole list return null, not just this entry.
          jsonObject.put("stgs", new JSONArray(composeSpansCacheEntry.getSpansJsonString()));
      }
      return jsonObject;
  }

  public JSONArray toJsonArray(List<ComposeSpansCacheEntry> composeSpansCacheEntries) {
      Object result;
      try {
          kotlin.Result.Companion companion = kotlin.Result.Companion;
          JSONArray jsonArray = null;
          List<ComposeSpansCacheEntry> entries = composeSpansCacheEntries != null ? composeSpansCacheEntries : null;
          // A null or empty list leaves jsonArray null, so the result is null rather than an empty
          // array. A non-empty list whose entries are all skipped, for example two entries with ""
          // and null spans strings, gives an empty array.
          if (!(entries == null || entries.isEmpty())) {
              ArrayList<JSONObject> jsonObjects = new ArrayList<>();
              for (ComposeSpansCacheEntry entry : entries) {
                  JSONObject it = toJsonObject(entry);
                  if (it != null) {
                      jsonObjects.add(it);
                  }
              }
              jsonArray = new JSONArray((Collection) jsonObjects);
          }
          result = jsonArray;
      } catch (Throwable throwable) {
          kotlin.Result.Companion companion = kotlin.Result.Companion;
          // The throwable is wrapped in a Result failure and then dropped by the return below. It
          // is neither rethrown nor logged.
          result = kotlin.ResultKt.createFailure(throwable);
      }
      // a failed result maps to null
      return (JSONArray) (!(result instanceof kotlin.Result.Failure) ? result : null);
  }
}
