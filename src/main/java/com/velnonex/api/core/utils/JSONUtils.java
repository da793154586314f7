package com.velnonex.api.core.utils;

import org.json.JSONObject;

public class JSONUtils extends CommonJSONUtils {

    /**
     * JSON text of a map, collection, array or bean; a String is taken as JSON text already and
     * null stays null.
     */
    public static String jsonStringify(Object value) {
        if (value == null || value instanceof String) {
            // A String is not quoted or checked: the text a stays a, not "a".
            return (String) value;
        }
        return JSONObject.wrap(value).toString();
    }
}
