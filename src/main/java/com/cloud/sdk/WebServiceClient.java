package com.cloud.sdk;

import com.cloud.sdk.auth.signer.Signer;
import com.cloud.sdk.auth.signer.SignerFactory;
import com.cloud.sdk.http.ExecutionContext;
import com.cloud.sdk.http.InnerHttpClient;
import com.cloud.sdk.http.RequestHandler;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base for service clients. It holds the endpoint, the signer and the request handlers. Its
 * configuration is kept by reference.
 */
public abstract class WebServiceClient {

    private static final String DEFAULT_SDK_NAME= "SDK";

    private static final String DEFAULT_SHORT_NAME= "S";

    /**
     * Writers use this lock to publish the signer together with the endpoint or service name.
     * Readers rely on the volatile fields instead.
     */
    private final Object lock = new Object();

    /**
     * setRegion stores this value without rebuilding the signer. Signers created here use an empty
     * region name.
     */
    private volatile String region;

    private volatile String serviceName;

    /** Optional offset (in seconds) to use when signing requests */
    public int timeOffset;

    /**
     * The endpoint URI for this client. The value is null until setEndpoint is called.
     */
    public volatile URI endpoint;

    /**
     * The high-level signer instance responsible for signing requests on behalf of the service.
     */
    private volatile Signer signer;

    /** Client configuration options, such as proxy settings, timeouts, etc. */
    public ClientConfiguration clientConfiguration;

    /** HTTP client used to make (signed) requests to SDK services */
    public InnerHttpClient httpClient;

    /** List of request handlers to invoke on requests and responses. */
    public final List<RequestHandler> requestHandlers;

    /**
     * Constructs a new client using the given configuration.
     * 
     * @param clientConfiguration The client configuration options controlling how this client connects to
     *            SDK (e.g. proxy settings, timeouts, etc).
     */
    public WebServiceClient(ClientConfiguration clientConfiguration) {
        // The configuration is stored by reference, not copied. Later changes to it, such as the
        // signer type, affect signers created afterwards.
        this.clientConfiguration = clientConfiguration;
        this.httpClient = new InnerHttpClient(clientConfiguration);
        // Iterators over a CopyOnWriteArrayList see a snapshot, so handlers can be added or
        // removed while requests iterate the list.
        this.requestHandlers = new CopyOnWriteArrayList<RequestHandler>();
    }

    private Signer createSignerForService(String serverName) {
        // Signers for a service alone are built with an empty region name.
        return createSignerForRegion("", serverName);
    }

    private Signer createSignerForRegion(String regionName, String serverName) {
        // An explicit signer type takes precedence. In that case serverName is not passed to the
        // factory.
        String signerName = clientConfiguration.getSignerType();
        if (signerName == null) {
            // the signer type is not explicitly set in client configuration
            return SignerFactory.getSigner(regionName, serverName);
        } else {
            // the signer type is explicitly set in client configuration
            return SignerFactory.getSignerByType(signerName, regionName);
        }
    }

    private URI toUri(String endpoint) throws IllegalArgumentException {
        // If the endpoint does not explicitly specify scheme, default to using the client's preferred one.
        if (!endpoint.contains("://")) {
            endpoint = clientConfiguration.getProtocol().toString() + "://" + endpoint;
        }
        try {
            return new URI(endpoint);
        } catch (URISyntaxException e) {
            // The checked URISyntaxException is wrapped in the unchecked IllegalArgumentException
            // that callers are told to expect.
            throw new IllegalArgumentException(e);
        }
    }


    /**
     * Add a request handler to the end of request handler queue.
     */
    public void addRequestHandler(RequestHandler requestHandler) {
        this.requestHandlers.add(requestHandler);
    }

    /**
     * Create a {@link ExecutionContext} that executes the request handlers registered with the service.
     */
    public final ExecutionContext createExecutionContext() {
        // The context receives the live handler list, not a copy.
        return new ExecutionContext(requestHandlers, this);
    }

    /**
     * Returns the high-level signer instance responsible for signing requests on behalf of the service. This value may
     * change when the endpoint is updated.
     *
     * @return The signer instance for this client.
     */
    public Signer getSigner() {
        // The signer is created lazily on the first call from the current serviceName, which is
        // null until setServiceName runs.
        if (this.signer != null) {
            return this.signer;
        }
        Signer signer = createSignerForService(serviceName);
        synchronized (lock) {
            this.signer = signer;
        }
        return signer;
    }

    /**
     * Returns the service name.
     *
     * @return service name
     */
    public final String getServiceName() {
        return this.serviceName;
    }

    public String getServicePrefix() {
        return "";
    }

    /**
     * Returns current time offset value (in seconds) for this client.
     *
     * @return current time offset value (in seconds) for this client.
     */
    public int getTimeOffset() {
        return timeOffset;
    }

    /**
     * Removes the given request handler from this client's request handler chain.
     */
    public void removeRequestHandler(RequestHandler requestHandler) {
        this.requestHandlers.remove(requestHandler);
    }

    /**
     * Overrides the default endpoint for this client.
     * 
     * @param endpoint
     *            The endpoint host or a full URL, including the protocol, this client will be communicating with.
     * @exception IllegalArgumentException
     *                If any problems are detected with the specified endpoint.
     */
    public void setEndpoint(String endpoint) throws IllegalArgumentException {
        // Parsing comes first, so an invalid endpoint throws before any state changes.
        URI uri = toUri(endpoint);
        // The signer is built outside the lock; the endpoint and signer are then published
        // together.
        Signer signer = createSignerForService(serviceName);
        synchronized (lock) {
            this.endpoint = uri;
            this.signer = signer;
        }
    }

    /**
     * Overrides the default region for this client.
     * 
     * @param region
     *            The region to use or null to indicate no region should be used.
     */
    public final void setRegion(String region) {
        this.region = region;
    }

    /**
     * Overrides the default serviceName for this client. Callers can use this method to change future serviceName for
     * this client. Future result of getServiceName() will be impacted by this setting.
     *
     * @param serviceName
     */
    public final void setServiceName(String serviceName) {
        // The signer is built before locking. The new signer and service name then change
        // together, so a writer never leaves one updated without the other.
        Signer signer = createSignerForService(serviceName);
        synchronized (this.lock) {
            this.signer = signer;
            this.serviceName = serviceName;
        }
    }

    /**
     * Sets the optional value to specify to offset (in seconds) to use when signing requests.
     * 
     * @param timeOffset
     *            The optional offset (in seconds) to use when signing requests.
     */
    public void setTimeOffset(int timeOffset) {
        this.timeOffset = timeOffset;
    }

    /**
     * Shuts down this client object, releasing any resources that might be held open. Once a client
     * has been shutdown, it should not be used to make any more requests.
     */
    public void shutdown() {
        // After shutdown, this client should not make further requests.
        this.httpClient.shutdown();
    }

    /**
     * An alternative to {@link WebServiceClient#setEndpoint(String)}, sets the endpoint for this client and
     * returns it for method chaining.
     * 
     * @param endpoint
     *            The endpoint host or a full URL, including the protocol, this client will be communicating with.
     * @return This client, configured with the new endpoint.
     */
    public <T extends WebServiceClient> T withEndpoint(String endpoint) {
        setEndpoint(endpoint);
        // Unchecked cast. The caller picks T, and a T that does not match this client fails with
        // ClassCastException at the caller's assignment.
        @SuppressWarnings("unchecked")
        T t = (T) this;
        return t;
    }

    /**
     * An alternative to {@link WebServiceClient#setTimeOffset(int)}, sets the timeOffset for this client and
     * returns it for method chaining. Callers can use this method to set time offset for requests sent to using this
     * client.
     *
     * @param timeOffset
     *            The optional offset (in seconds) to use when signing requests.
     * @return This client, configured with the new timeOffset.
     */
    public WebServiceClient withTimeOffset(int timeOffset) {
        setTimeOffset(timeOffset);
        return this;
    }
}
