/*
 * Reports the outcome of an authentication: the user's identity, session string, extra data,
 * status and remaining attempts. For non-positive result codes it also reports the auth type, any
 * required non-temporary auth check and the access type. toJSON writes each field only when it
 * differs from its unset marker (null or -1), and fromJSON reads each key only if present, leaving
 * defaults otherwise. Both methods catch exceptions and turn them into result 99 with the
 * exception text, so a caller learns of serialization or parse failures only through those fields.
 */
package com.velnonex.api.users.response;

import com.velnonex.api.Response;
import com.velnonex.api.core.persistence.entity.AuthConfig;
import com.velnonex.api.core.persistence.entity.User;
import com.velnonex.api.core.persistence.model.UserStatus;
import com.velnonex.api.data.enumerations.AccessType;
import com.velnonex.api.data.enumerations.AuthType;
import com.velnonex.api.json.JSONSerializable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticationResponse extends Response implements JSONSerializable {

    public final static String DATA_LANGUAGE_KEY = "lang";
    public final static String NAME = "name";
    public final static String EMAIL = "email";
    public final static String SESSION = "session";
    public final static String UID = "uid";
    public final static String ATTEMPTS_LEFT = "attemptsLeft";
    public final static String DATA = "data";
    private final static String AUTH_TYPE = "type";
    private final static String AUTH_CONFIG = "authConfig";
    private final static String REQUIRED_AUTH_CHECK = "requiredCheck";
    private final static String ACCESS_TYPE = "accessType";
    public final static String STATUS = "status";

    private String session = null;
    private String name = null;
    private String email = null;
    private Map<String, String> data = null;
    /**
     * -1 marks an unset uid and an unset attemptsLeft; toJSON writes them only when greater than
     * -1, so 0 is written but -1 is not.
     */
    private int uid = -1;
    private UserStatus status = null;
    private int attemptsLeft = -1;
    /**
     * authType and accessType start with defaults rather than null, so a response with a
     * non-positive result carries an accessType key and an authType by default.
     */
    private AuthType authType = AuthType.BASIC;
    private AuthConfig requiredAuthCheck;
    private AccessType accessType = AccessType.FULL_ACCESS;

    public AuthenticationResponse() {
        super(0);
    }

    /**
     * Copies identity, data, status and auth type from the user; session, attemptsLeft and the
     * required auth check stay unset.
     */
    public AuthenticationResponse(User user) {
        super(0);
        setUid(user.getId());
        setName(user.getName());
        setEmail(user.getEmail());
        setData(user.getData());
        setStatus(user.getStatus());
        setAuthType(user.getAuthType());
    }

    /**
     * Copies only result and error from another response; every other field keeps its default.
     */
    public AuthenticationResponse(Response resp) {
        setResult(resp.getResult());
        setError(resp.getError());
    }

    public AuthenticationResponse(int uid) {
        super(0);
        this.uid = uid;
    }

    public AuthenticationResponse(String session) {
        super(0);
        this.session = session;
    }

    public AuthenticationResponse(int result, String error) {
        super(result, error);
    }

    public String getSession() {
        return session;
    }

    public void setSession(Object session) {
        // Casts without checking, so a non-null argument that is not a String throws
        // ClassCastException.
        setSession(session == null ? null : (String) session);
    }

    public void setSession(String session) {
        this.session = session;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Map<String, String> getData() {
        return data;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }

    public UserStatus getStatus() {
        return status;
    }

    public void setStatus(UserStatus status) {
        this.status = status;
    }

    public int getAttemptsLeft() {
        return attemptsLeft;
    }

    public void setAttemptsLeft(int attemptsLeft) {
        this.attemptsLeft = attemptsLeft;
    }

    public AuthType getAuthType() {
        return authType;
    }

    public void setAuthType(AuthType authType) {
        this.authType = authType;
    }

    public AuthConfig getRequiredAuthCheck() {
        return requiredAuthCheck;
    }

    public void setRequiredAuthCheck(AuthConfig requiredAuthCheck) {
        this.requiredAuthCheck = requiredAuthCheck;
    }

    public AccessType getAccessType() {
        return accessType;
    }

    public void setAccessType(AccessType accessType) {
        this.accessType = accessType;
    }

    public JSONObject toJSON() {
        JSONObject json = super.toJSON();
        try {
            if (getName() != null) {
                json.put(NAME, getName());
            }
            if (getEmail() != null) {
                json.put(EMAIL, getEmail());
            }
            if (getSession() != null) {
                json.put(SESSION, getSession());
            }
            if (getData() != null) {
                // The map is written as a nested JSON object, which fromJSON reads back.
                json.put(DATA, getData());
            }
            if (getUid() > -1) {
                json.put(UID, getUid());
            }

            if (getStatus() != null) {
                json.put(STATUS, getStatus());
            }

            if (getAttemptsLeft() > -1) {
                json.put(ATTEMPTS_LEFT, getAttemptsLeft());
            }
            // Auth configuration and access type are written only when result is zero or negative.
            if (result <= 0){
                JSONObject authConfigJson = new JSONObject();
                // put with a null authType removes the key, which is why the length check below
                // can find the object empty and skip the authConfig key.
                authConfigJson.put(AUTH_TYPE, this.authType);
                // A temporary required check is left out of the output.
                if (this.requiredAuthCheck != null && !this.requiredAuthCheck.isTemporary()) {
                    authConfigJson.put(REQUIRED_AUTH_CHECK, getRequiredAuthCheck()._toJSON());
                }
                if (authConfigJson.length() > 0) {
                    json.put(AUTH_CONFIG, authConfigJson);
                }

                json.put(ACCESS_TYPE,getAccessType());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            try {
                json.put("result", 99).put("error", ex.toString());
            } catch (JSONException ignored) {
            }

        }
        return json;
    }

    @SuppressWarnings("unused")
    public AuthenticationResponse fromJSON(JSONObject json) {
        try {
            super.fromJSON(json);
            if (json.has(NAME)) {
                this.name = json.getString(NAME);
            }
            if (json.has(EMAIL)) {
                this.email = json.getString(EMAIL);
            }
            if (json.has(SESSION)) {
                this.session = json.getString(SESSION);
            }
            if (json.has(UID)) {
                this.uid = json.getInt(UID);
            }
            if (json.has(ATTEMPTS_LEFT)) {
                this.attemptsLeft = json.getInt(ATTEMPTS_LEFT);
            }
            if (json.has(ACCESS_TYPE)){
                // Upper-cased before lookup, so "full_access" and "FULL_ACCESS" both parse; status
                // below gets no such normalisation and must match exactly.
                this.accessType = AccessType.valueOf(json.getString(ACCESS_TYPE).toUpperCase());
            }
            if (json.has(STATUS)) {
                this.status = UserStatus.valueOf(UserStatus.class, json.getString(STATUS));
            }
            if (json.has(AUTH_CONFIG)) {
                JSONObject authConfigJson = json.getJSONObject(AUTH_CONFIG);
                if (authConfigJson.has(AUTH_TYPE)) {
                    this.authType = AuthType.get(authConfigJson.getString(AUTH_TYPE));
                }
                if (authConfigJson.has(REQUIRED_AUTH_CHECK)) {
                    this.requiredAuthCheck = new AuthConfig().fromJSON(authConfigJson.getJSONObject(REQUIRED_AUTH_CHECK));
                }
            }
            // Only the lang entry is copied: data {"lang":"en","x":"1"} becomes {lang=en}, and
            // data without lang yields an empty map rather than null.
            if (json.has(DATA)) {
                JSONObject jsonData = json.getJSONObject(DATA);
                data = new HashMap<String, String>();
                if (jsonData.has(DATA_LANGUAGE_KEY)) {
                    data.put(DATA_LANGUAGE_KEY, jsonData.getString(DATA_LANGUAGE_KEY));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // 99 is the same failure code that toJSON uses.
            result = 99;
            error = ex.toString();
        }
        return this;
    }
}
