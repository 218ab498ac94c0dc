/*
 * Serializes UiTraceCacheModel items into JSON objects with short keys, either one at a time or as
 * a JSONArray in list order. toJsonArray calls toJsonObject for each element. The JsonSerializer
 * given to the constructor is used only for the nested style object, and a null delegate just
 * leaves that object out.
 */
package app.json2;

import android.annotation.SuppressLint;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cache.UiTraceCacheModel;
import app.cache.CachedSettings;
import app.json.JsonSerializer;

/**
 * a JsonConverter that converts {@link UiTraceCacheModel} items to JSON objects with short keys.
 */
@SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
public class ItemJsonConverter implements JsonConverter {

	private final JsonSerializer delegate;

	public ItemJsonConverter(final JsonSerializer delegate) {
		this.delegate = delegate;
	}

	@Override
	public JSONArray toJsonArray(final List items) throws JSONException {
		final JSONArray jsonArray = new JSONArray();
		// Unchecked cast: a non-UiTraceCacheModel element fails with ClassCastException partway through the
		// loop.
		for (final UiTraceCacheModel item : (List<UiTraceCacheModel>) items) {
			final JSONObject json = toJsonObject(item);
			jsonArray.put(json);
		}
		return jsonArray;
	}

	/**
	 * converts the given item to a JSONObject
	 *
	 * @param item the item you want to convert.
	 * @return the JSONObject.
	 */
	public JSONObject toJsonObject(final UiTraceCacheModel item) throws JSONException {
		final JSONObject json = new JSONObject();
		// These keys are written every time, but JSONObject.put with a null value removes the key,
		// so a null name or user data leaves it absent.
		json.put("n", item.getName());
		json.put("dmus", item.getDuration());
		final long longDuration = item.getLongDuration();
		final long shortDuration = item.getShortDuration();
		// -1 marks an unknown duration, and the two are written only as a pair: a long of 120 with
		// a short of -1 writes neither key.
		if ((longDuration != -1) && (shortDuration != -1)) {
			json.put("ldd", longDuration);
			json.put("sdd", shortDuration);
		}
		json.put("ud", item.getUserData());
		json.put("st", item.getStartTime());
		json.put("rr", item.getRefreshRate());
		// A battery level of -1 means unknown and the key is omitted.
		if (item.getBatteryLevel() != -1) {
			json.put("bl", item.getBatteryLevel());
		}
		if (null != item.getConnectionName()) {
			json.put("cn", item.getConnectionName());
		}
		if (null != item.getScreenName()) {
			json.put("snt", item.getScreenName());
		}
		if (null != item.getOrientation()) {
			json.put("o", item.getOrientation());
		}
		if (null != item.getModelName()) {
			json.put("mn", item.getModelName());
		}

		if (null != item.getPowerSaving()) {
			json.put("pws", item.getPowerSaving());
		}
		final CachedSettings style = item.getStyle();
		// "sl" is added only when the style, the delegate and the delegate's result are all
		// non-null.
		if ((null != style) && (null != delegate)) {
			final JSONObject styleJson = delegate.toJson(style);
			if (null != styleJson) {
				json.put("sl", styleJson);
			}
		}
		return json;
	}
}
