/*
 * Flattens a JSON object's entries into one space-separated string of key=value pairs, and can
 * Base64-encode each value.
 */
package com.velnonex.api.core.utils;

import java.util.Base64;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandLineUtils {
    public final static String KEY_VALUE_SEPARATOR = "=";
    public final static String KEY_VALUE_PAIR_SEPARATOR = " ";

    public static String buildParam(JSONObject jsonObject, boolean encodeValueToBase64) {
        Iterator<?> iterator = jsonObject.keys();
        StringBuilder envArgsStringBuilder = new StringBuilder();

        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            String value;
            try {
                // A value that fails to read is printed and skipped, so its key is left out of the
                // result entirely.
                value = jsonObject.get(key) != null ? jsonObject.get(key).toString() : "";
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            if (encodeValueToBase64) {
                // The bytes use the platform default charset, so {"a":"hi"} with encoding on gives
                // a=aGk=.
                value = new String(Base64.getEncoder().encode(value.getBytes()));
            }

            // The separator goes only between pairs, so {a:1, b:2} gives "a=1 b=2", in the JSON
            // object's key iteration order.
            if (envArgsStringBuilder.length() != 0) {
                envArgsStringBuilder.append(KEY_VALUE_PAIR_SEPARATOR);
            }
            envArgsStringBuilder.append(key + KEY_VALUE_SEPARATOR + value);

        }
        return envArgsStringBuilder.toString();
    }
}
