package com.cloud.sdk;

import java.net.InetAddress;

import org.apache.http.annotation.NotThreadSafe;

/**
 * Mutable holder of connection settings. Setters store values exactly as given, with no range or
 * null checks, so negatives, zero and null are accepted.
 */
@NotThreadSafe
public class ClientConfiguration {

    /** Default setting for disabling the certificate check. */
    public static final boolean DEFAULT_DISABLE_CERT_CHECKING = false;

    /**
     * 50 * 1000 ms = 50,000 ms, i.e. 50 seconds.
     */
    public static final int DEFAULT_CONNECTION_TIMEOUT = 50 * 1000;

    /**
     * 50 * 1000 ms = 50,000 ms, i.e. 50 seconds.
     */
    public static final int DEFAULT_SOCKET_TIMEOUT = 50 * 1000;

    /** The default max connections. */
    public static final int DEFAULT_MAX_CONNECTIONS = 50;

    /** The default user agent header for requests. */
    public static final String DEFAULT_USER_AGENT = "Apache HTTPClient";

    /** Default setting for gzip */
    public static final boolean DEFAULT_USE_GZIP = false;

    /** Default setting for connection TTL */
    public static final long DEFAULT_CONNECTION_TTL = -1;

    /** The user agent header sent with requests. */
    private String userAgent = DEFAULT_USER_AGENT;

    /** The protocol to use for connecting to the SDK service. */
    private Protocol protocol = Protocol.HTTPS;

    /** An optional proxy host the client should connect through. */
    private String proxyHost = null;

    /** An optional proxy port the client should connect through. */
    private int proxyPort = -1;

    /** The optional username a proxy should use for connections made by the client. */
    private String proxyUsername = null;

    /** The optional password a proxy should use for connections made by the client. */
    private String proxyPassword = null;

    /** The optional proxy domain. NTLM or others */
    private String proxyDomain = null;

    /** The optional proxy workstation. NTLM or others. */
    private String proxyWorkstation = null;

    /** The maximum number of open HTTP connections. */
    private int maxConnections = DEFAULT_MAX_CONNECTIONS;

    /** The socket timeout (in milliseconds). */
    private int socketTimeout = DEFAULT_SOCKET_TIMEOUT;

    /** The timeout (in milliseconds) to create new connections. */
    private int connectionTimeout = DEFAULT_CONNECTION_TIMEOUT;

    /** Optional size hint (in bytes) for the low level TCP send buffer. */
    private int socketSendBufferSizeHint = 0;

    /** Optional size hint (in bytes) for the low level TCP receive buffer. */
    private int socketReceiveBufferSizeHint = 0;

    /** Whether to use the gzip compression or not. */
    private boolean useGzip = DEFAULT_USE_GZIP;

    /** The connection TTL in milliseconds. */
    private long connectionTtl = DEFAULT_CONNECTION_TTL;

    /** Whether to disable the cert checking or not. */
    private boolean disableCertChecking = DEFAULT_DISABLE_CERT_CHECKING;

    /** Configuration for fine-grained optional Apache HTTP client settings */
    private final ApacheHttpClientConfig apacheHttpClientConfig;

    /** Optional local address to bind to. */
    private InetAddress localAddress;

    /**
     * Whether to throttle the request retry rate in response to service throttling errors.
     */
    private boolean throttleRetries;

    /** An optional custom signer type used for request signing. */
    private String signerType;

    /**
     * Creates a configuration with the default options.
     */
    public ClientConfiguration() {
        // The Apache config is final and created here, so getApacheHttpClientConfig never returns
        // null. Every other field keeps its initializer default; throttleRetries starts false, and
        // signerType and localAddress start null.
        apacheHttpClientConfig = new ApacheHttpClientConfig();
    }

    /**
     * No range check. -1 is the default and means no proxy port is set.
     */
    public void setProxyPort(int proxyPort) {
        this.proxyPort = proxyPort;
    }

    public void setProxyUsername(String proxyUsername) {
        this.proxyUsername = proxyUsername;
    }

    public void setProxyWorkstation(String proxyWorkstation) {
        this.proxyWorkstation = proxyWorkstation;
    }

    /**
     * When this is non-null, WebServiceClient picks the signer by this type instead of by service
     * name. The client reads it only when a signer is created, so a change affects signers created
     * afterwards.
     */
    public void setSignerType(String signerType) {
        this.signerType = signerType;
    }

    /**
     * Both hints are in bytes and both are replaced together; 0 is the default. Negative values
     * are stored unchanged.
     */
    public void setSocketBufferSizeHints(int socketSendBufferSizeHint, int socketReceiveBufferSizeHint) {
        this.socketSendBufferSizeHint = socketSendBufferSizeHint;
        this.socketReceiveBufferSizeHint = socketReceiveBufferSizeHint;
    }

    /**
     * The value is in milliseconds and is not validated.
     */
    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    /**
     * Sets whether or not the requests to service should be gzip compressed.
     */
    public void setUseGzip(boolean useGzip) {
        this.useGzip = useGzip;
    }

    /**
     * Sets whether or not the requests to service should disable certificate check.
     */
    public void setDisableCertChecking(boolean disableCertChecking) {
        this.disableCertChecking = disableCertChecking;
    }

    /**
     * Sets the user-agent header to send with all requests.
     *
     * @see ClientConfiguration#DEFAULT_USER_AGENT
     */
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * @return true if the requests are going to be gzip compressed.
     */
    public boolean isUseGzip() {
        return this.useGzip;
    }

    /**
     * @return true if disable certificate check.
     */
    public boolean isDisableCertChecking() {
        return this.disableCertChecking;
    }

    /**
     * Fluent setter for {@link #setConnectionTtl(long)} Sets the connection TTL in milliseconds.
     *
     * @return a reference to this object so that method calls can be chained together.
     */
    public ClientConfiguration withConnectionTtl(long connectionTtl) {
        // Like every with* method here, this mutates and returns this same instance, not a copy.
        this.setConnectionTtl(connectionTtl);
        return this;
    }

    /**
     * Fluent setter for {@link #setConnectionTimeout(int)} Sets the timeout (in milliseconds) to create new
     * connections
     *
     * @return a reference to this object so that method calls can be chained together.
     */
    public ClientConfiguration withConnectionTimeout(int connectionTimeout) {
        this.setConnectionTimeout(connectionTimeout);
        return this;
    }

    /**
     * Fluent setter for {@link #setUseGzip(boolean)} Set whether gzip is enabled or not
     *
     * @return a reference to this object so that method calls can be chained together.
     */
    public ClientConfiguration withUseGzip(boolean useGzip) {
        this.setUseGzip(useGzip);
        return this;
    }

    /**
     * Fluent setter for {@link #setLocalAddress(InetAddress)} Set the value of the local address to bind the clients
     * socket to.
     *
     * @param localAddress
     *            the localAddress to set
     * @return a reference to this object so that method calls can be chained together.
     */
    public ClientConfiguration withLocalAddress(InetAddress localAddress) {
        this.setLocalAddress(localAddress);
        return this;
    }

    /**
     * Fluent setter for {@link #setMaxConnections(int)}
     *
     * @return a reference to this object so that method calls can be chained together.
     */
    public ClientConfiguration withMaxConnections(int maxConnections) {
        this.setMaxConnections(maxConnections);
        return this;
    }

    /**
     * Fluent setter for {@link #setThrottleRetries(Boolean)} Set whether to throttle retries or not
     *
     * @see ClientConfiguration#setThrottleRetries(Boolean)
     * @return a reference to this object so that method calls can be chained together.
     */
    public ClientConfiguration withThrottleRetries(boolean throttleRetries) {
        // The primitive argument is autoboxed for setThrottleRetries(Boolean), so this path never
        // passes null.
        this.setThrottleRetries(throttleRetries);
        return this;
    }

    /**
     * Fluent setter for {@link #setProtocol(Protocol)}
     *
     * @see ClientConfiguration#setProtocol(Protocol)
     * @return a reference to this object so that method calls can be chained together.
     */
    public ClientConfiguration withProtocol(Protocol protocol) {
        this.setProtocol(protocol);
        return this;
    }

    /**
     * Fluent setter for {@link #setProxyDomain(String)}
     *
     * @return a reference to this object so that method calls can be chained together.
     */
    public ClientConfiguration withProxyDomain(String proxyDomain) {
        this.setProxyDomain(proxyDomain);
        return this;
    }

    /**
     * Fluent setter for {@link #setProxyHost(String)}
     *
     * @return a reference to this object so that method calls can be chained together.
     */
    public ClientConfiguration withProxyHost(String proxyHost) {
        this.setProxyHost(proxyHost);
        return this;
    }

    /**
     * Fluent setter for {@link #setProxyPassword(String)}
     *
     * @return a reference to this object so that method calls can be chained together.
     */
    public ClientConfiguration withProxyPassword(String proxyPassword) {
        this.setProxyPassword(proxyPassword);
        return this;
    }

    /**
     * Fluent setter for {@link #setProxyPort(int)}
     *
     * @return a reference to this object so that method calls can be chained together.
     */
    public ClientConfiguration withProxyPort(int proxyPort) {
        this.setProxyPort(proxyPort);
        return this;
    }

    /**
     * Fluent setter for {@link #setProxyUsername(String)}
     *
     * @return a reference to this object so that method calls can be chained together.
     */
    public ClientConfiguration withProxyUsername(String proxyUsername) {
        this.setProxyUsername(proxyUsername);
        return this;
    }

    /**
     * Fluent setter for {@link #setProxyWorkstation(String)}
     *
     * @see ClientConfiguration#setProxyWorkstation(String)
     */
    public ClientConfiguration withProxyWorkstation(String proxyWorkstation) {
        this.setProxyWorkstation(proxyWorkstation);
        return this;
    }

    /**
     * Fluent setter for {@link #setSignerType(String)}
     *
     * @see ClientConfiguration#setSignerType(String)
     */
    public ClientConfiguration withSignerType(String signerType) {
        this.setSignerType(signerType);
        return this;
    }

    /**
     * Fluent setter for {@link #setSocketBufferSizeHints(int, int)}
     *
     * @return a reference to this object so that method calls can be chained together.
     */
    public ClientConfiguration withSocketBufferSizeHints(int sendHint, int receiveHint) {
        this.setSocketBufferSizeHints(sendHint, receiveHint);
        return this;
    }

    /**
     * Optional Apache HTTP client configuration.
     *
     * @return Apache HTTP client configuration
     */
    public ApacheHttpClientConfig getApacheHttpClientConfig() {
        // Returns the live instance. Changes made through it apply to this configuration.
        return apacheHttpClientConfig;
    }

    /**
     * Fluent setter for {@link #setSocketTimeout(int)}
     *
     * @return a reference to this object so that method calls can be chained together.
     */
    public ClientConfiguration withSocketTimeout(int socketTimeout) {
        this.setSocketTimeout(socketTimeout);
        return this;
    }

    /**
     * Returns the size of the connection TTL, in milliseconds.
     *
     * @see ClientConfiguration#DEFAULT_CONNECTION_TTL
     */
    public long getConnectionTtl() {
        return connectionTtl;
    }

    /**
     * Fluent setter for disableCertChecking flag
     */
    public ClientConfiguration withDisableCertChecking(boolean disableCertChecking) {
        // Writes the field directly instead of calling setDisableCertChecking; the stored result
        // is the same.
        this.disableCertChecking = disableCertChecking;
        return this;
    }

    /**
     * Returns the timeout (in milliseconds) to create new connections
     */
    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    /**
     * Fluent setter for {@link #setUserAgent(String)}
     */
    public ClientConfiguration withUserAgent(String userAgent) {
        this.setUserAgent(userAgent);
        return this;
    }

    /**
     * Gets the value of the local address to bind the client's socket to.
     *
     * @return the localAddress
     */
    public InetAddress getLocalAddress() {
        return localAddress;
    }

    /**
     * Returns the maximum number of allowed open HTTP connections.
     *
     * @see ClientConfiguration#DEFAULT_MAX_CONNECTIONS
     */
    public int getMaxConnections() {
        return maxConnections;
    }

    /**
     * Returns the protocol used to connect to the service.
     */
    public Protocol getProtocol() {
        return protocol;
    }

    /**
     * @return The domain for proxy authentication schemes that require it.
     */
    public String getProxyDomain() {
        return proxyDomain;
    }

    /**
     * <p>
     * Returns the optional proxy host the client will connect through.
     * </p>
     * <p>
     * Default: null
     * </p>
     */
    public String getProxyHost() {
        return proxyHost;
    }

    /**
     * <p>
     * Returns the optional password a proxy should use for connections made by the client.
     * </p>
     * <p>
     * Default: null
     * </p>
     */
    public String getProxyPassword() {
        return proxyPassword;
    }

    /**
     * <p>
     * Returns the optional proxy port the client will connect through.
     * </p>
     * <p>
     * Default: -1
     * </p>
     */
    public int getProxyPort() {
        return proxyPort;
    }

    /**
     * <p>
     * Returns the optional username a proxy should use for connections made by the client.
     * </p>
     * <p>
     * Default: null
     * </p>
     */
    public String getProxyUsername() {
        return proxyUsername;
    }

    /**
     * Returns The Windows workstation name to use during proxy authentication.
     */
    public String getProxyWorkstation() {
        return proxyWorkstation;
    }

    /**
     * Returns the optional custom signer type used for request signing, or null if none is set.
     */
    public String getSignerType() {
        return signerType;
    }

    /**
     * Returns the optional size hints (in bytes) for the low level TCP send and receive buffers.
     */
    public int[] getSocketBufferSizeHints() {
        // A new two-element array is built on each call: index 0 is the send hint and index 1 the
        // receive hint. Changing the array does not change this configuration.
        return new int[] {
                socketSendBufferSizeHint, socketReceiveBufferSizeHint
        };
    }

    /**
     * Returns the socket timeout in milliseconds
     */
    public int getSocketTimeout() {
        return socketTimeout;
    }

    /**
     * Returns the User-Agent header to send in HTTP requests.
     */
    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Returns true if throttled retries enabled.
     */
    public boolean isThrottleRetries() {
        return throttleRetries;
    }

    /**
     * Sets the connection TTL in milliseconds.
     */
    public void setConnectionTtl(long connectionTtl) {
        // The value is in milliseconds; -1 is the default. It is stored without validation.
        this.connectionTtl = connectionTtl;
    }

    /**
     * Sets the timeout (in milliseconds) to create new connections.
     *
     * @see ClientConfiguration#connectionTimeout
     */
    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    /**
     * Sets the value of the local address to bind the client's socket to.
     *
     * @param localAddress
     *            the localAddress to set
     */
    public void setLocalAddress(InetAddress localAddress) {
        this.localAddress = localAddress;
    }

    /**
     * Sets the maximum number of allowed open HTTP connections.
     *
     * @see ClientConfiguration#DEFAULT_MAX_CONNECTIONS
     */
    public void setMaxConnections(int maxConnections) {
        this.maxConnections = maxConnections;
    }

    /**
     * Specifies whether to throttle the request retry rate in response to service throttling exceptions.
     *
     * @param throttleRetries
     *            whether or not to throttle retries
     */
    public void setThrottleRetries(Boolean throttleRetries) {
        // Unboxing a null argument throws NullPointerException.
        this.throttleRetries = throttleRetries;
    }

    /**
     * Sets the protocol used to connect to the service.
     */
    public void setProtocol(Protocol protocol) {
        // WebServiceClient prefixes scheme-less endpoints with this value's toString, so a null
        // protocol makes such endpoints fail with NullPointerException.
        this.protocol = protocol;
    }

    /**
     * Sets the domain for proxy authentication schemes that require it.
     *
     * @param proxyDomain
     *            The domain for proxy authentication schemes that require it.
     */
    public void setProxyDomain(String proxyDomain) {
        this.proxyDomain = proxyDomain;
    }

    /**
     * <p>
     * Sets the optional proxy host the client will connect through.
     * </p>
     * <p>
     * Default: null
     * </p>
     *
     * @param proxyHost
     *            The optional proxy host the client will connect through.
     */
    public void setProxyHost(String proxyHost) {
        // Null is the default and means no proxy host.
        this.proxyHost = proxyHost;
    }

    /**
     * <p>
     * Sets the optional password a proxy should use for connections made by the client.
     * </p>
     * <p>
     * Default: null
     * </p>
     *
     * @param proxyPassword
     *            The optional password a proxy should use for connections made by the client.
     */
    public void setProxyPassword(String proxyPassword) {
        this.proxyPassword = proxyPassword;
    }

    /*
     * Copies the settings of the given configuration.
     */
    public ClientConfiguration(ClientConfiguration rhs) {
        // Copies the fields assigned below from rhs. Object references such as the InetAddress and
        // strings are shared, not cloned. A null rhs throws NullPointerException.
        this.connectionTimeout = rhs.connectionTimeout;
        this.maxConnections = rhs.maxConnections;
        this.localAddress = rhs.localAddress;
        this.protocol = rhs.protocol;
        this.proxyDomain = rhs.proxyDomain;
        this.proxyHost = rhs.proxyHost;
        this.proxyPassword = rhs.proxyPassword;
        this.proxyPort = rhs.proxyPort;
        this.proxyUsername = rhs.proxyUsername;
        this.proxyWorkstation = rhs.proxyWorkstation;
        this.throttleRetries = rhs.throttleRetries;
        this.socketTimeout = rhs.socketTimeout;
        this.userAgent = rhs.userAgent;
        this.useGzip = rhs.useGzip;
        this.socketReceiveBufferSizeHint = rhs.socketReceiveBufferSizeHint;
        this.socketSendBufferSizeHint = rhs.socketSendBufferSizeHint;
        this.signerType = rhs.signerType;
        this.connectionTtl = rhs.connectionTtl;
        this.disableCertChecking = rhs.disableCertChecking;
        // Each copy gets its own ApacheHttpClientConfig, so setting a factory on one configuration
        // does not touch the other. The factory object itself is still shared.
        this.apacheHttpClientConfig = new ApacheHttpClientConfig(rhs.apacheHttpClientConfig);
    }
}
