package com.cloud.sdk;

import org.apache.http.annotation.NotThreadSafe;
import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * The annotation marks this as not thread-safe. The setters write a plain field, so sharing one
 * instance between threads while it is modified needs outside synchronization.
 */
@NotThreadSafe
public final class ApacheHttpClientConfig {

    /** The custom SSLSocketFactory to be used to validate HTTPS requests of the underlying connnection. */
    private SSLSocketFactory sslSocketFactory;

    /**
     * Creates a new instance of ApacheHttpClientConfig without a custom SSLSocketFactory.
     */
    public ApacheHttpClientConfig() {
        // The factory stays null until a setter supplies one, so null means "no custom
        // SSLSocketFactory".
        super();
    }

    /**
     * Returns the custom SSLSocketFactory to be used to validate HTTPS requests of the underlying connnection.
     *
     * @return the custom SSLSocketFactory to be used to validate HTTPS requests of the underlying connnection.
     */
    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    /**
     * Sets the custom SSLSocketFactory to be used to validate HTTPS requests of the underlying connnection.
     *
     * @param sslSocketFactory
     *            the custom SSLSocketFactory to be used to validate HTTPS requests of the underlying connnection.
     */
    public void setSslSocketFactory(SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }

    /**
     * Sets the custom SSLSocketFactory to be used to validate HTTPS requests of the underlying connnection.
     *
     * @param sslSocketFactory
     *            the custom SSLSocketFactory to be used to validate HTTPS requests of the underlying connnection.
     * @return the modified ApacheHttpClientConfig to access fluently.
     */
    public ApacheHttpClientConfig withSslSocketFactory(SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
        return this;
    }

    /**
     * Copy constructor. The new object holds the same SSLSocketFactory reference as rhs; setting a
     * factory on either object later does not affect the other. A null rhs throws
     * NullPointerException.
     */
    public ApacheHttpClientConfig(ApacheHttpClientConfig rhs) {
        this.sslSocketFactory = rhs.sslSocketFactory;
    }
}
