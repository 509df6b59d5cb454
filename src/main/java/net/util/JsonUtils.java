/*
 * Static JSON helpers over org.json that turn a JSONException into a fallback value instead of
 * throwing it.
 */
package net.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    /** Null when the text is not a JSON object. */
    public static JSONObject parseObject(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    /** A one-entry JSON object as text, e.g. {"code":"200"}. */
    public static String getString(String key, String value) {
        try {
            return new JSONObject().put(key, value).toString();
        } catch (JSONException e) {
            // Falls back to an empty object, so a JSONException still gives parseable text.
            return "{}";
        }
    }
}
