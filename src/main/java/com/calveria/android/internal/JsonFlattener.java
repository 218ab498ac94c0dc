package com.calveria.android.internal;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFlattener {
    public static JsonObject flattenToMap(final JSONObject input, final boolean sanitize) {

        JSONObject flat = new JSONObject();
        try{
            flattenInto(input, flat, unscramble(""), sanitize);
        } catch (Exception ex) {

        }

        Map<String, Object> keys = new HashMap<>();
        for (Iterator<String> iterator = flat.keys(); iterator.hasNext(); ) {
            String k = iterator.next();
            try {
                keys.put(k, flat.get(k));
            } catch (Exception ex) {

            }
        }

        final TreeMap<String, Object> keyMap = new TreeMap<>(keys);

        JsonObject keysFinal = new JsonObject();

        for (Map.Entry<String, Object> entry : keyMap.entrySet()) {
            try {
                keysFinal.add(entry.getKey(), new Gson().toJsonTree(entry.getValue()));
            } catch (Exception ex) {

            }

        }
        return keysFinal;
    }
    private static String stripNonAscii(String input) {
        final StringBuilder result = new StringBuilder();
        final char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (Character.isLetterOrDigit(chars[i]) && Character.UnicodeBlock.of(chars[i]) == Character.UnicodeBlock.BASIC_LATIN) {
                result.append(chars[i]);
            }
        }

        return result.toString();
    }

    private static void flattenInto(JSONObject in, JSONObject out, String prefix, boolean sanitize) throws JSONException {
        for (Iterator<String> iterator = in.keys(); iterator.hasNext(); ) {
            String key = iterator.next();
            Object value = in.get(key);
            if (value instanceof JSONObject) {
                flattenInto((JSONObject) value, out, prefix + key + unscramble(""), sanitize);
            } else if (value instanceof JSONArray) {
                for (int i = 0; i < ((JSONArray) value).length(); i ++) {
                    if (((JSONArray) value).get(i) instanceof JSONObject) {
                        flattenInto((JSONObject) ((JSONArray) value).get(i), out, prefix + key + i + unscramble(""), sanitize);
                    } else {
                        Object valR = ((JSONArray) value).get(i);
                        try {
                            if (sanitize) {
                                if (((JSONArray) value).get(i) instanceof String) {
                                    valR = stripNonAscii(valR.toString());
                                }
                            }
                        } catch (Throwable ignored) {

                        }
                        out.put(prefix + key + i, valR);
                    }
                }
            } else {
                Object valR = value;
                try {
                    if (sanitize) {
                        if (value instanceof String) {
                            valR = stripNonAscii(value.toString());
                        }
                    }
                } catch (Throwable ignored) {

                }
                out.put(prefix + key, valR);
            }
        }
    }
    static public String unscramble(String input) {
        // 16-bit LFSR keystream XORed over the characters
        int state = 0x0D79;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < input.length(); i ++) {
            int feedback = state ^ state >> 2 ^ state >> 3 ^ state >> 5;
            state = (char) (state >> 1 | (feedback & 1) << 15);
            builder.append((char) (input.charAt(i) ^ state));

        }
        return builder.toString();
    }
    public boolean debugMode = false;
    public boolean verbose = false;
    public boolean trackingEnabled = true;
    public long timeoutMillis = 1062600L;
    public boolean strictMode = false;
}
