/*
 * Gathers string constants used as lookup keys: one property name for turning off certificate
 * checking, two property names for credentials, and four environment-variable names.
 */
package com.cloud.sdk;

public class SDKGlobalConfiguration {

    /** Property name for disabling cert-checking for ssl connections. */
    public static final String DISABLE_CERT_CHECKING_PROPERTY = "com.sdk.disableCertChecking";

    public static final String ACCESS_KEY_ID_PROPERTY = "accessKeyId";
    public static final String SECRET_KEY_PROPERTY = "secretKey";

    public static final String ENV_ACCESS_KEY_ID = "ACCESS_KEY_ID";

    public static final String ENV_ACCESS_KEY = "ACCESS_KEY";

    public static final String ENV_SECRET_KEY = "SECRET_KEY";

    public static final String ENV_SECRET_ACCESS_KEY = "SECRET_ACCESS_KEY";

}
