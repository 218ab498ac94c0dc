/*
 * Contract for loading events as a raw kotlin Pair, possibly throwing JSONException.
 */
package app.result;

import org.json.JSONException;

import kotlin.Pair;

public interface JsonProvider {
    Pair loadEvents() throws JSONException;
}
