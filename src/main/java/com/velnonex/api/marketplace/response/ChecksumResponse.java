/*
 * Extends the base response with one string under "checksum", which _fromJSON reads and _toJSON
 * writes after the base keys.
 */
package com.velnonex.api.marketplace.response;

import com.velnonex.api.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The checksum of the catalogue under "checksum"; it changes whenever the catalogue does.
 */
public class ChecksumResponse extends Response {
    private static final String CHECKSUM = "checksum";

    private String checksum;

    public ChecksumResponse() {
    }

    public ChecksumResponse(int result, String error) {
        super(result, error);
    }

    public String getChecksum() {
        return checksum;
    }

    @Override
    public JSONObject _toJSON() throws JSONException {
        // A null checksum is not written, because org.json drops keys whose value is null.
        return super._toJSON().put(CHECKSUM, checksum);
    }

    @Override
    public ChecksumResponse _fromJSON(JSONObject json) throws JSONException {
        super._fromJSON(json);
        if (json.has(CHECKSUM)) {
            // getString throws when the value is not a string, for example a number or JSON null,
            // and fromJSON then sets result 99. A missing key keeps the current value.
            this.checksum = json.getString(CHECKSUM);
        }
        return this;
    }
}
