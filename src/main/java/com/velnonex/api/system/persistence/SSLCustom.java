/*
 * A custom certificate for one domain: key, certificate and intermediate as text, an enabled flag,
 * an expiry date and a back-reference to the owning SSLCert. toJSON and _fromJSON convert to and
 * from org.json objects using the shared key constants. clone copies the certificate values only.
 */
package com.velnonex.api.system.persistence;

import com.velnonex.api.core.orm.dao.AbstractEntity;
import com.velnonex.api.core.utils.DateUtils;

import java.text.ParseException;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SSLCustom extends AbstractEntity {

    /**
     * These are JSON keys shared by toJSON and _fromJSON, so a renamed key must change in both
     * places. Note that ssl_enable is snake_case while the others are camelCase.
     */
    private static final String ID = "id";
    private static final String SSL_ENABLE = "ssl_enable";
    private static final String CERT_KEY = "certKey";
    private static final String CERT = "cert";
    private static final String INTERMEDIATE = "intermediate";
    private static final String DOMAIN = "domain";
    private static final String EXPIREDATE = "expireDate";

    private String certKey;
    private String cert;
    private String intermediate;
    private String domain;
    private boolean sslEnable;
    private Date expireDate;

    private SSLCert sslCert;

    public SSLCustom() {
    }

    /**
     * Leaves domain, id and sslCert unset; clone sets domain afterwards.
     */
    public SSLCustom(String certKey, String cert, String intermediate, boolean sslEnable, Date expireDate) {
        this.certKey = certKey;
        this.cert = cert;
        this.intermediate = intermediate;
        this.sslEnable = sslEnable;
        this.expireDate = expireDate;
    }

    public void setSslCert(SSLCert sslCert) {
        this.sslCert = sslCert;
    }

    public String getCertKey() {
        return certKey;
    }

    public void setCertKey(String certKey) {
        this.certKey = certKey;
    }

    public String getCert() {
        return cert;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public String getIntermediate() {
        return intermediate;
    }

    public void setIntermediate(String intermediate) {
        this.intermediate = intermediate;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public boolean isSslEnable() {
        return sslEnable;
    }

    public void setSslEnable(boolean sslEnable) {
        this.sslEnable = sslEnable;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    @Override
    public SSLCustom clone() {
        // The copy gets no id and no sslCert link, and it shares the same Date object for
        // expireDate rather than a copy.
        SSLCustom sslCustom = new SSLCustom(this.certKey, this.cert, this.intermediate, this.sslEnable, this.expireDate);
        sslCustom.setDomain(this.domain);
        return sslCustom;
    }

    /**
     * Always writes id and ssl_enable. Only export mode adds the key material, domain and expiry.
     * Putting a null value in org.json removes the key, so null fields simply don't appear.
     * expireDate is written with formatSqlDateTime, the format that _fromJSON reads with
     * parseSqlDateTime.
     */
    public JSONObject toJSON(boolean isExport) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(ID, getId());
        json.put(SSL_ENABLE, isSslEnable());
        if (isExport) {
            json.put(CERT_KEY, getCertKey());
            json.put(CERT, getCert());
            json.put(INTERMEDIATE, getIntermediate());
            json.put(DOMAIN, getDomain());
            if (getExpireDate() != null) {
                json.put(EXPIREDATE, DateUtils.formatSqlDateTime(getExpireDate()));
            }
        }
        return json;
    }

    public JSONObject _toJSON() throws JSONException {
        // The non-export form holds just id and ssl_enable.
        return toJSON(false);
    }

    /**
     * Updates only fields whose keys are present and leaves the rest unchanged. It returns this
     * for chaining, and the typed getters throw JSONException when a value can't be converted.
     */
    public SSLCustom _fromJSON(JSONObject json) throws JSONException {
        if (json.has(ID)) {
            setId(json.getInt(ID));
        }
        if (json.has(SSL_ENABLE)) {
            setSslEnable(json.getBoolean(SSL_ENABLE));
        }
        if (json.has(CERT)) {
            setCert(json.getString(CERT));
        }
        if (json.has(CERT_KEY)) {
            setCertKey(json.getString(CERT_KEY));
        }
        if (json.has(INTERMEDIATE)) {
            setIntermediate(json.getString(INTERMEDIATE));
        }
        if (json.has(DOMAIN)) {
            setDomain(json.getString(DOMAIN));
        }
        if (json.has(EXPIREDATE)) {
            Date expireDate = null;
            try {
                expireDate = DateUtils.parseSqlDateTime(json.getString(EXPIREDATE));
            } catch (ParseException e) {
                // in case of ParseException expireDate will be null
            }
            // A key that is present but can't be parsed overwrites any earlier expiry with null
            // instead of keeping it.
            setExpireDate(expireDate);
        }
        return this;
    }
}
