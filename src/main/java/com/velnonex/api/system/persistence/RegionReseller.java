/*
 * Links one reseller to one region, with a domain and SSL material: key, intermediate, cert, nginx
 * cert, expiry, enabled flag and type, plus a source502 value and a region kind. _toJSON writes
 * every field, while _fromJSON reads only the keys present into this instance and returns it.
 * updateSsl copies certificate fields from another instance, and Reseller builds instances of this
 * class from its regions array. toString masks the key.
 */
package com.velnonex.api.system.persistence;

import com.velnonex.api.billing.response.interfaces.ArrayItem;
import com.velnonex.api.core.utils.DateUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class RegionReseller extends ArrayItem implements Serializable
{
    private Integer resellerId;
    private Integer regionId;
    private String sslType;
    private String domain;
    private String key;
    private String intermediate;
    private String cert;
    private String nginxCert;
    private Date sslExpireDate;
    /**
     * A boxed Boolean, so null means "not set" and _toJSON then leaves the key out. Both a boolean
     * and a Boolean setter write it.
     */
    private Boolean isSslEnabled;
    private String source502;
    /**
     * Defaults to PLATFORM and keeps that value unless the JSON supplies a type.
     */
    private RegionResellerType type = RegionResellerType.PLATFORM;


    private static final String RESELLER_ID = "resellerId";
    private static final String REGION_ID = "regionId";
    private static final String DOMAIN = "domain";
    private static final String SSL_EXPIRE_DATE = "sslExpireDate";
    private static final String TYPE = "type";
    private static final String SSL_ENABLED = "sslEnabled";
    /**
     * The key field travels under the JSON name "cert_key", not "key".
     */
    private static final String KEY = "cert_key";
    private static final String INTERMEDIATE = "intermediate";
    private static final String CERT = "cert";
    private static final String SSL_TYPE = "sslType";
    private static final String NGINX_CERT = "nginxCert";
    private static final String SOURCE_502 = "source502";

    public RegionReseller() {
    }

    /**
     * Used by Reseller._fromJSON to build each region entry from its resellerId, regionId and
     * domain.
     */
    public RegionReseller(Integer resellerId, Integer regionId, String domain)
    {
        this.resellerId = resellerId;
        this.regionId = regionId;
        this.domain = domain;
    }

    /**
     * Copies cert, intermediate, key and sslType, and overwrites them with null when the source
     * lacks them. Domain, expiry date, nginxCert, enabled flag and source502 stay as they were.
     */
    public void updateSsl(RegionReseller newRegion)
    {
        this.setCert(newRegion.getCert());
        this.setIntermediate(newRegion.getIntermediate());
        this.setKey(newRegion.getKey());
        this.setSslType(newRegion.getSslType());
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public Integer getResellerId() {
        return resellerId;
    }

    public void setResellerId(Integer resellerId) {
        this.resellerId = resellerId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getIntermediate() {
        return intermediate;
    }

    public void setIntermediate(String intermediate) {
        this.intermediate = intermediate;
    }

    public String getCert() {
        return cert;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public String getNginxCert() {
        return nginxCert;
    }

    public void setNginxCert(String nginxCert)
    {
        this.nginxCert = nginxCert;
    }

    public Date getSslExpireDate() {
        return sslExpireDate;
    }

    public void setSslExpireDate(Date sslExpireDate) {
        this.sslExpireDate = sslExpireDate;
    }

    public RegionResellerType getType() {
        return type;
    }

    public void setType(RegionResellerType type) {
        this.type = type;
    }

    /**
     * Returns the same field as getSslEnabled, and may return null.
     */
    public Boolean isSslEnabled()
    {
        return isSslEnabled;
    }

    /**
     * The primitive overload always stores true or false. Passing a literal null selects the
     * Boolean overload, which clears the flag.
     */
    public void setSslEnabled(boolean isSslEnabled)
    {
        this.isSslEnabled = isSslEnabled;
    }

    public String getSslType() {
        return sslType;
    }

    public void setSslType(String sslType)
    {
        this.sslType = sslType;
    }

    public Boolean getSslEnabled() {
        return isSslEnabled;
    }

    public void setSslEnabled(Boolean sslEnabled) {
        isSslEnabled = sslEnabled;
    }

    public String getSource502() {
        return source502;
    }

    public void setSource502(String source502) {
        this.source502 = source502;
    }

    @Override
    public JSONObject _toJSON() throws JSONException
    {
        // Fields that are null drop out, because org.json skips null puts. Unset cert strings are
        // therefore absent rather than written as null.
        JSONObject json = new JSONObject();
        json.put(RESELLER_ID, resellerId);
        json.put(REGION_ID, regionId);
        json.put(DOMAIN, domain);
        json.put(KEY, key);
        json.put(INTERMEDIATE, intermediate);
        json.put(CERT, cert);
        json.put(NGINX_CERT, nginxCert);
        json.put(SSL_ENABLED, this.isSslEnabled);
        json.put(SSL_TYPE, sslType);

        if (sslExpireDate != null)
        {
            json.put(SSL_EXPIRE_DATE, DateUtils.formatSqlDateTime(sslExpireDate));
        }
        // The type is put as the enum value, so it is always present because the field has a
        // default.
        json.put(TYPE, type);
        json.put(SOURCE_502, source502);
        return json;
    }

    @Override
    public RegionReseller _fromJSON(JSONObject json) throws JSONException
    {
        if(json.has(RESELLER_ID))
        {
            this.resellerId = json.getInt(RESELLER_ID);
        }
        if(json.has(REGION_ID))
        {
            this.regionId = json.getInt(REGION_ID);
        }
        if(json.has(DOMAIN))
        {
            this.domain = json.getString(DOMAIN);
        }
        if(json.has(KEY))
        {
            this.key = json.getString(KEY);
        }
        if(json.has(INTERMEDIATE))
        {
            this.intermediate = json.getString(INTERMEDIATE);
        }
        if (json.has(NGINX_CERT))
        {
            this.nginxCert = json.getString(NGINX_CERT);
        }
        if (json.has(CERT))
        {
            this.cert = json.getString(CERT);
        }
        // A malformed expiry is printed and ignored, leaving sslExpireDate as it was.
        if (json.has(SSL_EXPIRE_DATE))
        {
            try
            {
                this.sslExpireDate = DateUtils.parseSqlDateTime(json.getString(SSL_EXPIRE_DATE));
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
        }
        if(json.has(TYPE))
        {
            // Upper-cased before lookup, so "region" maps to REGION. Any other text makes valueOf
            // throw IllegalArgumentException.
            this.type = RegionResellerType.valueOf(json.getString(TYPE).toUpperCase());
        }
        if (json.has(SSL_ENABLED))
        {
            this.isSslEnabled = json.getBoolean(SSL_ENABLED);
        }
        if (json.has(SSL_TYPE))
        {
            this.sslType = json.getString(SSL_TYPE);
            // An empty sslType becomes null, so "" and an absent key end up in the same state.
            if (this.sslType.isEmpty())
            {
                this.sslType = null;
            }
        }
        if (json.has(SOURCE_502))
        {
            this.source502 = json.getString(SOURCE_502);
        }
        return this;
    }

    @Override
    public String toString() {
        // The key is shown only as '[hidden]' when it is set. The other certificate fields are
        // printed as they are, and source502 is not included.
        return "RegionReseller{" +
                "resellerId=" + resellerId +
                ", regionId=" + regionId +
                ", domain='" + domain + '\'' +
                ", key=" + (key != null ? "'[hidden]'" : null) +
                ", intermediate='" + intermediate + '\'' +
                ", cert='" + cert + '\'' +
                ", nginxCert='" + nginxCert + '\'' +
                ", sslExpireDate=" + sslExpireDate +
                ", isSslEnabled=" + isSslEnabled +
                ", type=" + type +
                ", sslType=" + sslType +
                '}';
    }
}
