/*
 * Describes a reseller: its name, platform domain and SSL settings, status, owner id, region
 * links, certificate material and dates. In JSON, the domain and SSL fields sit inside a nested
 * "platform" object tagged with regionId -1, and region links are listed under "regions" as
 * RegionReseller objects. Equality and hashing use only the name, which _fromJSON lower-cases.
 * updateSsl copies certificate fields between instances.
 */
package com.velnonex.api.system.persistence;

import com.velnonex.api.billing.response.interfaces.ArrayItem;
import com.velnonex.api.core.utils.DateUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Reseller extends ArrayItem implements Serializable
{

    private String              name;
    /**
     * Defaults to "", so _toJSON writes the platform object even when no domain was ever set. Only
     * an explicit setDomain(null) leaves it out.
     */
    private String              domain = "";
    private String              comment;
    private ResellerStatus      status;
    private int                 ownerUid;
    /**
     * Starts as an empty list, and _fromJSON appends to it. Parsing two documents into the same
     * instance therefore accumulates the region entries of both.
     */
    private List<RegionReseller> regions = new ArrayList<RegionReseller>();
    /**
     * certKey, intermediate and cert are not part of either JSON method. They change only through
     * their setters and updateSsl.
     */
    private String              certKey;
    private String              intermediate;
    private String              cert;
    private Date                sslExpireDate;
    private Boolean             sslEnabled;
    private String              sslType;
    private Date                createdOn;
    private Date                deletedOn;
    /**
     * isDeleted and deletedOn are also kept out of JSON and show only in toString.
     */
    private boolean             isDeleted;

    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String DOMAIN = "domain";
    public static final String COMMENT = "comment";
    public static final String STATUS = "status";
    public static final String OWNER_UID = "ownerUid";
    public static final String CREATED_ON = "createdOn";
    public static final String REGIONS = "regions";
    public static final String RESELLER_ID = "resellerId";
    public static final String REGION_ID = "regionId";
    public static final String PLATFORM = "platform";
    public static final String SSL_EXPIRE_DATE = "sslExpireDate";
    public static final String SSL_ENABLED = "sslEnabled";
    public static final String SSL_TYPE = "sslType";
    /**
     * A fixed regionId written into the platform object by _toJSON. _fromJSON does not read it
     * back.
     */
    public static final int PLATFORM_REGION_ID = -1;

    /**
     * Copies certKey, cert, intermediate and sslType, including nulls. Expiry date, enabled flag
     * and domain are kept.
     */
    public void updateSsl(Reseller newReseller)
    {
        this.setCertKey(newReseller.getCertKey());
        this.setCert(newReseller.getCert());
        this.setIntermediate(newReseller.getIntermediate());
        this.setSslType(newReseller.getSslType());
    }

    @Override
    public Reseller _fromJSON(JSONObject json) throws JSONException
    {
        if (json.has(ID))
        {
            this.id = json.getInt(ID);
        }
        if (json.has(NAME))
        {
            this.name = json.getString(NAME).toLowerCase();
        }
        if (json.has(PLATFORM))
        {
            JSONObject platform = json.getJSONObject(PLATFORM);
            // When a platform object is present, its "domain" key is required; getString throws
            // JSONException if it is missing.
            this.domain = platform.getString("domain");
            if (platform.has(SSL_EXPIRE_DATE))
            {
                try
                {
                    // The platform expiry is read with DateUtils.parseSqlDate. A parse failure is
                    // printed and the previous value kept.
                    this.sslExpireDate = DateUtils.parseSqlDate(platform.getString(SSL_EXPIRE_DATE));
                }
                catch (ParseException e)
                {
                    e.printStackTrace();
                }
            }
            if (platform.has(SSL_ENABLED))
            {
                this.sslEnabled = platform.getBoolean(SSL_ENABLED);
            }
            if (platform.has(SSL_TYPE))
            {
                this.sslType = platform.getString(SSL_TYPE);
            }
        }

        if (json.has("comment"))
        {
            this.comment = json.getString("comment");
        }
        if (json.has(STATUS))
        {
            this.status = ResellerStatus.valueOf(json.getString(STATUS).toUpperCase());
        }
        // Each entry must have regionId and domain. resellerId falls back to 0 when it is absent.
        // Only those three values are taken, so the SSL fields of each region entry are not read
        // here.
        if (json.has(REGIONS))
        {
            JSONArray array = json.getJSONArray(REGIONS);
            for (int i = 0; i < array.length(); i++)
            {
                JSONObject resellerRegion = array.getJSONObject(i);
                regions.add(new RegionReseller(resellerRegion.has(RESELLER_ID) ? resellerRegion.getInt(RESELLER_ID): 0, resellerRegion.getInt(REGION_ID), resellerRegion.getString("domain")));
            }

        }
        if (json.has(OWNER_UID))
        {
            this.ownerUid = json.getInt(OWNER_UID);
        }
        if (json.has(CREATED_ON))
        {
            try
            {
                this.createdOn = DateUtils.parseSqlDateTime(json.getString(CREATED_ON));
            }
            catch (ParseException e)
            {
                // A malformed createdOn is rethrown as JSONException. Unlike the platform expiry,
                // it stops the whole parse.
                throw new JSONException(e);
            }
        }
        return this;
    }

    @Override
    public JSONObject _toJSON() throws JSONException
    {
        JSONObject json = new JSONObject();
        json.put(ID, id);
        json.put(NAME, name);
        json.put("comment", comment);
        json.put(STATUS, status);
        json.put(OWNER_UID, ownerUid);
        if (createdOn != null)
        {
            json.put(CREATED_ON, DateUtils.formatSqlDateTime(createdOn));
        }
        // Each region is written in full through RegionReseller._toJSON, which includes more
        // fields than _fromJSON reads back.
        if (regions != null)
        {
            JSONArray array = new JSONArray();
            for (RegionReseller regionReseller:regions)
            {
                array.put(regionReseller._toJSON());
            }
            json.put(REGIONS, array);
        }
        if (this.domain != null)
        {
            JSONObject platform = new JSONObject();
            platform.put("domain", this.domain);
            if (this.sslExpireDate != null)
            {
                platform.put(SSL_EXPIRE_DATE, DateUtils.formatSqlDateTime(sslExpireDate));
            }
            // An unset sslEnabled is written as false, so the platform object always carries the
            // flag.
            platform.put(SSL_ENABLED, this.sslEnabled!= null ? this.sslEnabled: false);
            platform.put(SSL_TYPE, this.sslType);
            platform.put(REGION_ID, PLATFORM_REGION_ID);
            json.put(PLATFORM, platform);
        }
        return json;
    }

    @Override
    public boolean equals(Object reseller)
    {
        if (reseller == null)
        {
            return false;
        }
        if (reseller == this)
        {
            return true;
        }
        if (!(reseller instanceof Reseller))
        {
            return false;
        }
        if (Objects.equals(((Reseller) reseller).getName(), this.getName()))
        {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Hashes the name to match equals. A null name gives 0.
        return Objects.hashCode(name);
    }

    /**
     * Same field as getSslEnabled, and may return null.
     */
    public Boolean isSslEnabled()
    {
        return sslEnabled;
    }

    public void setSslEnabled(Boolean sslEnabled)
    {
        this.sslEnabled = sslEnabled;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDomain()
    {
        return domain;
    }

    public void setDomain(String domain)
    {
        this.domain = domain;
    }

    public String getComment()
    {
        return comment;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }

    public ResellerStatus getStatus()
    {
        return status;
    }

    public void setStatus(ResellerStatus status)
    {
        this.status = status;
    }

    public int getOwnerUid()
    {
        return ownerUid;
    }

    public void setOwnerUid(int ownerUid)
    {
        this.ownerUid = ownerUid;
    }

    public Date getCreatedOn()
    {
        return createdOn;
    }

    public void setCreatedOn(Date createdOn)
    {
        this.createdOn = createdOn;
    }

    public Date getDeletedOn()
    {
        return deletedOn;
    }

    public void setDeletedOn(Date deletedOn)
    {
        this.deletedOn = deletedOn;
    }

    public boolean isDeleted()
    {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted)
    {
        this.isDeleted = isDeleted;
    }

    public List<RegionReseller> getRegions() {
        return regions;
    }

    public void setRegions(List<RegionReseller> regions) {
        this.regions = regions;
    }

    public String getCertKey() {
        return certKey;
    }

    public void setCertKey(String certKey) {
        this.certKey = certKey;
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

    public Date getSslExpireDate() {
        return sslExpireDate;
    }

    public void setSslExpireDate(Date sslExpireDate) {
        this.sslExpireDate = sslExpireDate;
    }

    public String getSslType() {
        return sslType;
    }

    public void setSslType(String sslType) {
        this.sslType = sslType;
    }

    public Boolean getSslEnabled() {
        return sslEnabled;
    }

    @Override
    public String toString() {
        // certKey is shown only as '[hidden]' when set. Regions print through
        // RegionReseller.toString.
        return "Reseller{" +
                "name='" + name + '\'' +
                ", domain='" + domain + '\'' +
                ", comment='" + comment + '\'' +
                ", status=" + status +
                ", ownerUid=" + ownerUid +
                ", regions=" + regions +
                ", certKey=" + (certKey != null ? "'[hidden]'" : null) +
                ", intermediate='" + intermediate + '\'' +
                ", cert='" + cert + '\'' +
                ", sslExpireDate=" + sslExpireDate +
                ", sslEnabled=" + sslEnabled +
                ", sslType='" + sslType + '\'' +
                ", createdOn=" + createdOn +
                ", deletedOn=" + deletedOn +
                ", isDeleted=" + isDeleted +
                '}';
    }
}
