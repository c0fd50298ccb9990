// Stand-in for com.cloud.apigateway.sdk.utils (Huawei API Gateway signing SDK, java-sdk-core): not served; written from the app's calls.
package com.cloud.apigateway.sdk.utils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

/**
 * 按 API 网关的 APP 认证（SDK-HMAC-SHA256）签名，生成 OkHttp 请求：
 * 规范请求 = 方法、以 / 结尾的路径、排序后的查询串、参与签名的头（host、x-sdk-date）、请求体的 SHA256；
 * 待签字符串 = "SDK-HMAC-SHA256\n" + 时间 + "\n" + SHA256(规范请求)；签名 = HMAC-SHA256(AppSecret, 待签字符串)。
 * 请求体为空。
 */
public class Client {

    private static final String ALGORITHM = "SDK-HMAC-SHA256";
    private static final String SIGNED_HEADERS = "host;x-sdk-date";

    public static okhttp3.Request signOkhttp(Request request) throws Exception {
        HttpUrl base = HttpUrl.parse(request.getUrl());
        if (base == null) {
            throw new IllegalArgumentException("地址无效: " + request.getUrl());
        }
        HttpUrl.Builder urlBuilder = base.newBuilder();
        for (Map.Entry<String, List<String>> e : request.getQueryParams().entrySet()) {
            for (String value : e.getValue()) {
                urlBuilder.addQueryParameter(e.getKey(), value);
            }
        }
        HttpUrl url = urlBuilder.build();

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = format.format(new Date());
        String host = url.port() == HttpUrl.defaultPort(url.scheme()) ? url.host() : url.host() + ":" + url.port();

        StringBuilder path = new StringBuilder();
        for (String segment : url.pathSegments()) {
            if (!segment.isEmpty()) {
                path.append('/').append(encode(segment));
            }
        }
        path.append('/');

        List<String> pairs = new ArrayList<>();
        for (String name : url.queryParameterNames()) {
            for (String value : url.queryParameterValues(name)) {
                pairs.add(encode(name) + "=" + encode(value == null ? "" : value));
            }
        }
        Collections.sort(pairs);

        String canonicalRequest = request.getMethod() + "\n"
                + path + "\n"
                + String.join("&", pairs) + "\n"
                + "host:" + host + "\n" + "x-sdk-date:" + date + "\n" + "\n"
                + SIGNED_HEADERS + "\n"
                + hex(sha256(new byte[0]));
        String stringToSign = ALGORITHM + "\n" + date + "\n" + hex(sha256(canonicalRequest.getBytes(StandardCharsets.UTF_8)));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(request.getSecret().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String signature = hex(mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8)));

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .url(url)
                .header("X-Sdk-Date", date)
                .header("Authorization", ALGORITHM + " Access=" + request.getKey()
                        + ", SignedHeaders=" + SIGNED_HEADERS + ", Signature=" + signature);
        if ("GET".equals(request.getMethod()) || "HEAD".equals(request.getMethod())) {
            builder.method(request.getMethod(), null);
        } else {
            // Any request body is neither signed nor sent: the hash is of empty bytes and other
            // methods go out with an empty body. The real SDK signs and sends the request's own
            // body.
            builder.method(request.getMethod(), RequestBody.create(null, new byte[0]));
        }
        return builder.build();
    }

    /** RFC 3986 编码：只保留 A-Z a-z 0-9 - _ . ~ */
    private static String encode(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    private static byte[] sha256(byte[] data) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(data);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
