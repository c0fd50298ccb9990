/*
 * Declares the operations on an outgoing request: endpoint, resource path, HTTP method, headers,
 * parameters, content stream, a time offset, and the WebServiceRequest it was built from.
 */
package com.cloud.sdk;

import com.cloud.sdk.http.HttpMethodName;

import java.io.InputStream;
import java.net.URI;
import java.util.Map;

public interface Request<T> {

    void setContent(InputStream content);

    void setResourcePath(String resourcePath);

    void setHttpMethod(HttpMethodName httpMethod);

    void setTimeOffset(int timeOffset);

    int getTimeOffset();

    void addHeader(String name, String value);

    WebServiceRequest getOriginalRequest();

    InputStream getContent();

    Map<String, String> getHeaders();

    Map<String, String> getParameters();

    HttpMethodName getHttpMethod();

    void addParameter(String name, String value);

    String getResourcePath();

    void setHeaders(Map<String, String> headers);

    URI getEndpoint();

    /**
     * Unlike addParameter and setTimeOffset, these two return a Request<T>, which lets callers
     * chain them.
     */
    Request<T> withParameter(String name, String value);

    void setParameters(Map<String, String> parameters);

    Request<T> withTimeOffset(int timeOffset);

    void setEndpoint(URI endpoint);

}
