/*
 * Adds an optional output string to the base response and carries it, with the inherited error
 * text, through JSON conversion on top of the base fields built or read by the superclass.
 */
package com.velnonex.ssh;

import com.velnonex.api.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SSHResponse extends Response
{
	private String out;

    public SSHResponse() {
        super(0);
    }

    public SSHResponse(int result, String error) {
        super(result, error);
    }

    public String getOut() {
        return out;
    }

    public void setOut(String out) {
        this.out = out;
    }

    /**
     * Null output or error is left out; if adding them fails, result is set to 99 and error holds
     * the exception text.
     */
    public JSONObject toJSON() {
        JSONObject json = super.toJSON();
        try {
        	if (this.out != null) json.put("out", this.out);
        	if (this.error != null) json.put("error", this.error);
        } catch (Exception ex) {
        	ex.printStackTrace();
        	try {
				json.put("result", 99).put("error", ex.toString());
			} catch (JSONException e) { }
        }
        return json;
    }

    /**
     * Keys missing from the JSON keep the current field values; returns this for chaining.
     */
    protected SSHResponse _fromJSON(JSONObject json) throws JSONException {
    	super._fromJSON(json);
    	if (json.has("out")) this.out = json.getString("out");
    	if (json.has("error")) this.error = json.getString("error");
		return this;
    }
}
