// Stand-in for com.cloud.apigateway.sdk.utils (Huawei API Gateway signing SDK, java-sdk-core): not served; written from the app's calls.
package com.cloud.apigateway.sdk.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** 待签名的请求：AppKey/AppSecret、方法、地址和查询参数 */
public class Request {

    private String key;
    private String secret;
    private String method = "GET";
    private String url;
    private final Map<String, List<String>> queryParams = new LinkedHashMap<>();

    public void setAppKey(String key) {
        this.key = key;
    }

    public void setAppSecrect(String secret) {
        this.secret = secret;
    }

    public void setMethod(String method) {
        this.method = method.toUpperCase();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void addQueryStringParam(String name, String value) {
        List<String> values = queryParams.get(name);
        if (values == null) {
            values = new ArrayList<>();
            queryParams.put(name, values);
        }
        values.add(value);
    }

    String getKey() {
        return key;
    }

    String getSecret() {
        return secret;
    }

    String getMethod() {
        return method;
    }

    String getUrl() {
        return url;
    }

    Map<String, List<String>> getQueryParams() {
        return queryParams;
    }
}
