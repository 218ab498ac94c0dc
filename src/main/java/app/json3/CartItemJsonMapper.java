package app.json3;

import android.annotation.SuppressLint;

import app.cache.CartItem;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"ERADICATE_PARAMETER_NOT_NULLABLE"})
public class CartItemJsonMapper implements ListJsonConverter {
    public JSONObject toJson(CartItem cartItem) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("n", cartItem.getName());
        object.put("st", cartItem.getStartTime());
        object.put("dmus", cartItem.getDurationMicros());
        // The att key is written only when attributes exist and are non-empty, so readers must
        // treat it as optional.
        if (cartItem.getAttributes() != null && cartItem.getAttributes().size() > 0) {
            object.put("att", new JSONObject(cartItem.getAttributes()));
        }
        object.put("bg", cartItem.isBackground());
        return object;
    }

    @Override
    public JSONArray convert(List list) throws JSONException {
        JSONArray array = new JSONArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element is cast to CartItem, so any other element type throws
            // ClassCastException.
            array.put(toJson((CartItem) it.next()));
        }
        return array;
    }
}
