package com.cloud.sdk;

/**
 * Mutable holder for one result, which stays null until setResult is called.
 */
public class WebServiceResponse<T> {

    /**
     * The unmarshalled result T from the service
     */
    private T result;

    /**
     * Gets the unmarshalled result from the service request.
     *
     * @return The unmarshalled result from the service request.
     */
    public T getResult() {
        return result;
    }

    /**
     * Sets the unmarshalled result.
     *
     * @param result The unmarshalled result.
     */
    public void setResult(T result) {
        this.result = result;
    }

}
