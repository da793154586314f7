package com.velnonex.api.system.persistence;

/**
 * External domain bound to a certificate, with its SSL flag.
 */
public class ExtDomain {

    /**
     * Both fields are final, so a change of domain or SSL flag needs a new object.
     */
    private final String domain;
    private final boolean sslEnabled;

    public ExtDomain(String domain, boolean sslEnabled) {
        this.domain = domain;
        this.sslEnabled = sslEnabled;
    }

    public String getDomain() {
        return domain;
    }

    public boolean isSslEnabled() {
        return sslEnabled;
    }
}
