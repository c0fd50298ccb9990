package com.cloud.sdk;

import com.cloud.sdk.auth.credentials.Credentials;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.annotation.NotThreadSafe;

/**
 * Base class for service requests sent to SDK services.
 * Holds parameters, optional credentials and client options common to all requests.
 */
@NotThreadSafe
public abstract class WebServiceRequest implements Cloneable {
    /**
     * Shared instance, declared as an anonymous subclass because the class is abstract. Parameters
     * put on it are seen by every user of EMPTY_REQUEST.
     */
    public static final WebServiceRequest EMPTY_REQUEST = new WebServiceRequest() {};

    private Map<String, String> parameters;

    private Credentials credentials;

    /**
     * Object.clone is shallow, so a clone shares this RequestClientOptions object and the
     * parameters map with the original.
     */
    private final RequestClientOptions requestClientOptions = new RequestClientOptions();

    @Override
    public WebServiceRequest clone() {
        try {
            return (WebServiceRequest)super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen while the class implements Cloneable. The exception is rethrown
            // unchecked so clone() declares no checked exception.
            throw new IllegalStateException("Got a CloneNotSupportedException from Object.clone() " + "even though we're Cloneable!", e);
        }
    }

    /**
     * Copy base SDK-level builder attributes from this object to the given
     * target.
     *
     * @param target The object to copy the base attributes into.
     * @return The specified target object with the base attributes copied in.
     */
    public final <T extends WebServiceRequest> T copyRequestTo(T target) {
        // Parameters are merged into the target. Matching keys are overwritten and the target's
        // other keys are kept. Credentials are overwritten even when null.
        if (parameters != null) {
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                target.putParameter(entry.getKey(), entry.getValue());
            }
        }
        target.setCredentials(credentials);
        this.requestClientOptions.copyTo(target.getRequestClientOptions());
        return target;
    }

    public Map<String, String> getDefaultHeaders() {
        // Returns a new, empty, mutable map on each call.
        return new HashMap<String, String>();
    }

    /**
     * Returns an unmodifiable view of the service specific parameters set on
     * this request, or null if none were set.
     *
     * @return The map of service specific parameters to apply to this request.
     */
    public Map<String, String> getParameters() {
        // Returns null rather than an empty map when nothing is set. The view reflects later
        // putParameter calls.
        if (parameters == null) return null;
        return Collections.unmodifiableMap(parameters);
    }

    /**
     * Returns the option flags held in the request client options.
     *
     * @see RequestClientOptions#getOptions()
     */
    public final int getOptionFlags() {
        return requestClientOptions.getOptions();
    }

    /**
     * Returns the advanced client side options that controlling the behavior of the
     * request/response handling.
     */
    public RequestClientOptions getRequestClientOptions() {
        return requestClientOptions;
    }

    /**
     * Returns the optional credentials to be used for this particular request.
     *
     * @return The optional credentials to be used for this particular request.
     * @see #setCredentials(Credentials)
     */
    public Credentials getCredentials() {
        return credentials;
    }

    /**
     * Sets the specified request parameter for this request.
     *
     * @param key   The name of the parameter to set in this request.
     * @param value The value of the parameter to set in this request.
     * @return The replaced value if there was a previous value set, otherwise null.
     */
    public String putParameter(String key, String value) {
        // The map is created on the first put, so a request without parameters keeps a null map.
        if (parameters == null) {
            parameters = new HashMap<String, String>();
        }
        return parameters.put(key, value);
    }

    /**
     * Sets the optional credentials to use for this individual request.
     *
     * @param credentials The credentials to use when sending requests to SDK.
     *
     * @see #getCredentials()
     */
    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }
}
