package com.prisatec.jiuding.other.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Retries any non-2xx response, up to maxRetry extra calls; the retry count is kept per
 * request, so each request through this interceptor gets its own count.
 */
public class RetryInterceptor implements Interceptor {

    public int maxRetry;//最大重试次数

    public RetryInterceptor(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {


        Request request = chain.request();
        int retryNum = 0;

        System.out.println("retryNum=" + retryNum);

        Response response = chain.proceed(request);

        while (!response.isSuccessful() && retryNum < maxRetry) {

            retryNum++;

            System.out.println("retryNum=" + retryNum);

            // 先关掉失败的响应，OkHttp 才允许再发
            response.close();
            response = chain.proceed(request);

        }

        return response;

    }
}
