package app.result;

import org.json.JSONException;

import model.Pair2;

/**
 * Parsing errors reach the caller as JSONException rather than being wrapped.
 */
public interface JsonProvider {
    Pair2 provide() throws JSONException;
}
