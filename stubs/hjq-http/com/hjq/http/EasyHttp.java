// Stand-in for com.hjq.http (EasyHttp 10-11.x): not served; written from the app's calls.
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.HttpRequest;

/** 请求入口：EasyHttp.post(this).api(api).request(callback) */
public final class EasyHttp {

    private EasyHttp() {}

    public static HttpRequest get(LifecycleOwner owner) {
        return new HttpRequest(owner, "GET");
    }

    public static HttpRequest post(LifecycleOwner owner) {
        return new HttpRequest(owner, "POST");
    }

    public static HttpRequest put(LifecycleOwner owner) {
        return new HttpRequest(owner, "PUT");
    }
}
