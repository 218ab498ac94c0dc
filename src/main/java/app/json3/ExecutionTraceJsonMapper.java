/*
 * Maps ExecutionTraceCacheModel objects to compact JSON. convert walks the list in order and
 * appends the object that toJson builds for each element, using the short keys n, st, dmus, att
 * and bg.
 */
package app.json3;

import android.annotation.SuppressLint;

import app.cache.ExecutionTraceCacheModel;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"ERADICATE_PARAMETER_NOT_NULLABLE"})
public class ExecutionTraceJsonMapper implements ListJsonConverter {
    public JSONObject toJson(ExecutionTraceCacheModel trace) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("n", trace.getName());
        object.put("st", trace.getStartTime());
        object.put("dmus", trace.getDurationMicros());
        // att is added only for a non-null, non-empty attributes map, so traces without attributes
        // carry no att key.
        if (trace.getAttributes() != null && trace.getAttributes().size() > 0) {
            object.put("att", new JSONObject(trace.getAttributes()));
        }
        object.put("bg", trace.isBackground());
        return object;
    }

    @Override
    public JSONArray convert(List list) throws JSONException {
        // An empty list gives an empty array.
        JSONArray array = new JSONArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element is cast to ExecutionTraceCacheModel, so any other element type throws
            // ClassCastException.
            array.put(toJson((ExecutionTraceCacheModel) it.next()));
        }
        return array;
    }
}
