/*
 * Reads fields of a JSON object into plain Java values, treating JSON null, and fields that cannot
 * be read, as Java null.
 */
package com.velnonex.api.core.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonJSONUtils {

    public static Map<String, String> convertJSONObjectToStringMap(JSONObject jsonObject) {
        Iterator<?> iterator = jsonObject.keys();
        Map<String, String> map = new HashMap<String, String>();
        while (iterator.hasNext()) {
            String fieldName = iterator.next().toString();
            String fieldValue = null;
            // Keys whose value is JSON null, or for which getString throws, still appear in the
            // map, mapped to null.
            if (!jsonObject.isNull(fieldName)) {
                try {
                    fieldValue = jsonObject.getString(fieldName);
                } catch (JSONException e) {}
            }
            map.put(fieldName, fieldValue);
        }
        return map;
    }

    /**
     * Returns null for a null object, a missing field or a JSON null field; otherwise it returns
     * the raw value, such as a nested JSONObject or a Number.
     */
    public static Object getFieldValueFromJson(JSONObject jsonObject, String fieldName) {
        if (jsonObject == null) {
            return null;
        } else if (jsonObject.has(fieldName) && !jsonObject.isNull(fieldName)) {
            try {
                return jsonObject.get(fieldName);
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }
}
