package com.velnonex.api.system.persistence;

/**
 * Kind of an SSL certificate; SSLCert only stores it, and no kind is named by its callers.
 */
public enum SslType {
}
