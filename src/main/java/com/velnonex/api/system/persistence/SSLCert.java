/*
 * Stores one certificate record: its private key and nginx-form certificate as Blobs, the
 * certificate and intermediate as text, covered domains, expiry, issuer, type, owning uid and a
 * deleted flag, plus linked ExtDomain and SSLCustom sets. Helper methods answer questions about
 * those sets: whether any external domain exists or has SSL enabled, whether any custom
 * certificate is enabled, and a joined list of external domain names. Both sets may be null until
 * a setter runs or, for SSLCustom, until the first addSslCustom call; every helper except
 * getFirstExtDomain checks for null.
 */
package com.velnonex.api.system.persistence;

import com.velnonex.api.core.orm.dao.AbstractEntity;

import java.sql.Blob;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

public class SSLCert extends AbstractEntity {

    /**
     * These string constants equal the field names uid and extDomains.
     */
    public static final String UID = "uid";
    public static final String EXT_DOMAINS = "extDomains";

    private Blob key;
    private String intermediate;
    private Blob nginxCert;
    private String cert;
    private String domains;
    private Date expireDate;
    private String issuedBy;
    private SslType sslType;
    private Integer uid;
    private Set<ExtDomain> extDomains;
    private Set<SSLCustom> sslCustoms;
    private boolean isDeleted;

    public Blob getKey() {
        return key;
    }

    public void setKey(Blob key) {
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

    public String getDomains() {
        return domains;
    }

    public void setDomains(String domains) {
        this.domains = domains;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public String getIssuedBy() {
        return issuedBy;
    }

    public void setIssuedBy(String issuedBy) {
        this.issuedBy = issuedBy;
    }

    public SslType getSslType() {
        return sslType;
    }

    public void setSslType(SslType sslType) {
        this.sslType = sslType;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public Set<ExtDomain> getExtDomains() { return extDomains;}

    public boolean hasExtDomain() {
        // True only for a non-null, non-empty set, since iterator().hasNext() is false for an
        // empty set.
        return extDomains!= null && extDomains.iterator().hasNext();
    }

    public ExtDomain getFirstExtDomain() {
        // Precondition: call only after hasExtDomain returns true; with a null set this throws
        // NullPointerException, and with an empty one NoSuchElementException. Which element comes
        // first depends on the set's iteration order.
        return extDomains.iterator().next();
    }

    public void setExtDomains(Set<ExtDomain> extDomains) {
        this.extDomains = extDomains;
    }

    public Blob getNginxCert() {
        return nginxCert;
    }

    public void setNginxCert(Blob nginxCert) {
        this.nginxCert = nginxCert;
    }

    public void addSslCustom(SSLCustom sslCustom) {
        // Creates the set lazily on the first add. The added object's setSslCert is not called
        // here, so its back-reference is left as it was.
        if (sslCustoms == null) {
            sslCustoms = new HashSet<>();
        }
        sslCustoms.add(sslCustom);
    }

    public boolean hasEnabledExtDomains() {
        // anyMatch returns false on an empty set, so an assigned but empty set counts as having no
        // enabled domains.
        return extDomains != null && extDomains.stream().anyMatch(ExtDomain::isSslEnabled);
    }

    public boolean hasCustomSSL() {
        return sslCustoms != null && sslCustoms.stream().anyMatch(SSLCustom::isSslEnable);
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public String getStringOfExtDomains() {
        // A null set gives "", and so does an empty one, because joining no elements yields an
        // empty string. For domains a.com and b.org the result is "a.com, b.org", in set iteration
        // order.
        if (extDomains == null) {
            return "";
        }
        return (this.extDomains.stream().map(ExtDomain::getDomain).collect(Collectors.joining(", ")));
    }
}
