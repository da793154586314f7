/*
 * Holds a user's id, name, email, string data map, status and auth type, but converts only the id
 * and email to and from JSON. Name, data, status and auth type are set only by the full
 * constructor.
 */
package com.velnonex.api.core.persistence.entity;

import com.velnonex.api.core.orm.dao.AbstractEntity;
import com.velnonex.api.core.persistence.model.UserStatus;
import com.velnonex.api.data.enumerations.AuthType;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A platform user; in JSON (a collaboration's owner or member) only the id and email.
 */
public class User extends AbstractEntity {

    private static final String EMAIL = "email";

    private String name;
    private String email;
    private Map<String, String> data;
    private UserStatus status;
    private AuthType authType;

    public User() {
    }

    public User(String name, String email, Map<String, String> data, UserStatus status, AuthType authType) {
        this.name = name;
        this.email = email;
        // The map is kept as passed, so the caller and this user share it.
        this.data = data;
        this.status = status;
        this.authType = authType;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public Map<String, String> getData() {
        return data;
    }

    public UserStatus getStatus() {
        return status;
    }

    public AuthType getAuthType() {
        return authType;
    }

    @Override
    public JSONObject _toJSON() throws JSONException {
        // Adds the email after the base id; a null email drops the key, since org.json removes
        // null values.
        return super._toJSON().put(EMAIL, email);
    }

    @Override
    public User _fromJSON(JSONObject json) throws JSONException {
        // The base reads the id first. The email is always overwritten and becomes null when
        // missing or JSON null, unlike the id, which keeps its value when absent.
        super._fromJSON(json);
        email = json.optString(EMAIL, null);
        return this;
    }
}
