/*
 * Holds one API token with its owner, permitted API list, expiry, description and timestamps, and
 * converts it to and from JSON. Permissions come from an attached template when one is set,
 * otherwise from the token's own set, and isFullAccess and toJSON both read through that rule. The
 * raw key lives in rawToken or tmpRawToken, chosen by the constructor's isProtected flag;
 * getTokenValue and toJSON both prefer rawToken when both are set.
 */
package com.velnonex.api.core.persistence.entity;

import com.velnonex.api.core.orm.dao.AbstractEntity;
import com.velnonex.api.core.utils.DateUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiToken extends AbstractEntity {

    /**
     * TOKEN maps to the JSON name "key", so the raw key travels under that name in both
     * directions.
     */
    public final static String ID = "id";
    public final static String TOKEN = "key";
    public final static String API_LIST = "apiList";
    public final static String EXPIRES_AT = "expiresAt";
    public final static String DESCRIPTION = "description";

    private final static String TOKEN_TEMPLATE = "tokenTemplate";
    private final static String CREATED_ON = "createdOn";
    private final static String LAST_USED = "lastUsed";

    private String token;
    private User user;
    private Set<ApiListItem> apiListItems;
    private Date expiresAt;
    private String description;
    private String tmpRawToken;
    private String rawToken;
    private String extraData;
    private boolean isSystem;
    private ApiTokenTemplate tokenTemplate;
    private Date createdOn;
    private Date lastUsed;


    public ApiToken() {
    }

    public ApiToken(String token, User user, Set<ApiListItem> apiListItems, String description, String rawToken, boolean isProtected) {
        this.token = token;
        this.user = user;
        this.apiListItems = apiListItems;
        this.description = description;
        // A protected token keeps its raw key only in tmpRawToken, leaving rawToken null;
        // otherwise the reverse.
        if (isProtected) {
            this.tmpRawToken = rawToken;
        } else {
            this.rawToken = rawToken;
        }
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Set<ApiListItem> getApiListItems() {
        // A template, when present, replaces the token's own set entirely, so setApiListItems has
        // no visible effect while a template is attached.
        return tokenTemplate != null ? tokenTemplate.getApiListItems() : apiListItems;
    }

    public void setApiListItems(Set<ApiListItem> apiListItems) {
        this.apiListItems = apiListItems;
    }

    public void clearApiListItems() {
        // Empties only the token's own set in place; a template's items are untouched, and
        // getApiListItems keeps returning them.
        if (apiListItems != null) {
            apiListItems.clear();
        }
    }

    public Date getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(Date expiresAt) {
        this.expiresAt = expiresAt;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRawToken(String rawToken) {
        this.rawToken = rawToken;
    }

    public void setTmpRawToken(String tmpRawToken) {
        this.tmpRawToken = tmpRawToken;
    }

    public String getTmpRawToken() {
        return tmpRawToken;
    }

    public String getRawToken() {
        return rawToken;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public boolean isSystem() {
        return isSystem;
    }

    public void setSystem(boolean system) {
        isSystem = system;
    }

    public ApiTokenTemplate getTokenTemplate() {
        return tokenTemplate;
    }

    public void setTokenTemplate(ApiTokenTemplate tokenTemplate) {
        this.tokenTemplate = tokenTemplate;
    }

    public Date getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    public Date getLastUsed() {
        return lastUsed;
    }

    public void setLastUsed(Date lastUsed) {
        this.lastUsed = lastUsed;
    }

    public boolean isTokenExpired() {
        // No expiry date means the token never expires.
        if (getExpiresAt() == null) {
            return false;
        }
        // Valid only while now is strictly before expiresAt; at the exact expiry instant compareTo
        // returns 0, so the token counts as expired.
        if ((new Date()).compareTo(getExpiresAt()) < 0) {
            return false;
        }
        return true;
    }

    public String getTokenValue() {
        // rawToken takes priority, tmpRawToken is the fallback, and null comes back when neither
        // is set.
        return rawToken != null ? rawToken : tmpRawToken;
    }

    public boolean isFullAccess() {
        // Full access means any effective item has method "*", compared ignoring case.
        return getApiListItems().stream().anyMatch(i -> "*".equalsIgnoreCase(i.getMethod()));
    }

    @Override
    public String toString() {
        return toJSON().toString();
    }

    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put(ID, getId());

            // Both raw fields map to the same key, so writing rawToken second makes it win when
            // both are set, matching getTokenValue.
            if (tmpRawToken != null) {
                json.put(TOKEN, tmpRawToken);
            }
            if (rawToken != null) {
                json.put(TOKEN, rawToken);
            }
            if (tokenTemplate != null) {
                json.put(TOKEN_TEMPLATE, tokenTemplate.getName());
            }
            if (getApiListItems() != null) {
                JSONArray permissionsJson = new JSONArray();
                for (ApiListItem apiListItem : getApiListItems()) {
                    permissionsJson.put(apiListItem);
                }
                json.put(API_LIST, permissionsJson);
            }
            if (expiresAt != null) {
                json.put(EXPIRES_AT, DateUtils.formatSqlDateTime(expiresAt));
            }
            if (description != null) {
                json.put(DESCRIPTION, description);
            }
            if (createdOn != null) {
                json.put(CREATED_ON, DateUtils.formatSqlDateTime(createdOn));
            }
            if (lastUsed != null) {
                json.put(LAST_USED, DateUtils.formatSqlDateTime(lastUsed));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public ApiToken _fromJSON(JSONObject json) throws JSONException {
        if (json.has(ID)) {
            setId(json.getInt(ID));
        }
        // Any incoming key is stored as rawToken, never tmpRawToken.
        if (json.has(TOKEN)) {
            setRawToken(json.getString(TOKEN));
        }
        if (json.has(TOKEN_TEMPLATE)) {
            // Only the template's name is set here; because getApiListItems defers to any
            // template, it will read from this template rather than from the list parsed below.
            ApiTokenTemplate apiTokenTemplate = new ApiTokenTemplate();
            apiTokenTemplate.setName(json.getString(TOKEN_TEMPLATE));
            setTokenTemplate(apiTokenTemplate);
        }
        if (json.has(API_LIST)) {
            JSONArray permissionsJson = json.getJSONArray(API_LIST);
            // Items are added to any existing set rather than replacing it, so calling this on a
            // populated token merges the lists; each array element is read as a string.
            if (apiListItems == null) {
                apiListItems = new HashSet<>();
            }
            for (int i = 0; i < permissionsJson.length(); i++) {
                apiListItems.add(new ApiListItem(permissionsJson.getString(i)));
            }
        }
        if (json.has(EXPIRES_AT)) {
            try {
                setExpiresAt(DateUtils.parseSqlDateTime(json.getString(EXPIRES_AT)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (json.has(DESCRIPTION)) {
            setDescription(json.getString(DESCRIPTION));
        }
        if (json.has(CREATED_ON)) {
            try {
                setCreatedOn(DateUtils.parseSqlDateTime(json.getString(CREATED_ON)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (json.has(LAST_USED)) {
            try {
                setLastUsed(DateUtils.parseSqlDateTime(json.getString(LAST_USED)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Returns this for chaining; user, extraData and isSystem are never read from JSON.
        return this;
    }
}
