/*
 * Pairs a result of type T with an HttpResponse; both are final, set once by the constructor and
 * returned as-is by the getters.
 */
package com.cloud.sdk;

import com.cloud.sdk.http.HttpResponse;

public final class Response<T> {

    private final T result;
    private final HttpResponse httpResponse;

    public Response(T result, HttpResponse response) {
        this.result = result;
        this.httpResponse = response;
    }

    public HttpResponse getHttpResponse() {
        return httpResponse;
    }

    public T getResult() {
        return result;
    }

}
