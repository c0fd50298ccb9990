/*
 * Recovers from HTTP 401 responses in the OkHttp chain by refreshing the OAuth access token and
 * resending the request with new auth headers. intercept counts 401s in shared static state and
 * passes the first two to handleTokenInvalid. handleTokenInvalid calls refreshToken, then either
 * resends with the stored token or opens LoginActivity and clears login info. refreshToken
 * compares each request's request_time header with a shared last-refresh time, so a request sent
 * before a refresh reuses that refresh instead of starting another.
 */
package com.prisatec.jiuding.other.http.interceptor;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.prisatec.jiuding.app.AppApplication;
import com.prisatec.jiuding.manager.ActivityManager;
import com.prisatec.jiuding.other.AppConfig;
import com.prisatec.jiuding.other.LoginToken;
import com.prisatec.jiuding.ui.activity.LoginActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.parse.SimpleParser;

import timber.log.Timber;

/**
 * On HTTP 401, refreshes the token and sends the request again with the new token; from the third
 * 401 since the last successful refresh or login prompt, it opens login and clears stored login info.
 */
public class TokenInterceptor implements Interceptor {
 
    /**
     * Time in milliseconds of the last token call, starting at 3600000; a request whose
     * request_time is at or below it counts as already covered. Volatile so the check outside the
     * lock sees writes made inside it.
     */
    private static volatile long SESSION_KEY_REFRESH_TIME = 3600 * 1000;

    /**
     * Static, so all instances share one 401 count; a successful refresh or opening login resets it to 0.
     */
    private static int retryCount = 0;

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        okhttp3.Response response = chain.proceed(request);

        if (HttpURLConnection.HTTP_UNAUTHORIZED == response.code()) {
            // The count rises before the check, so 401 number 1 and 2 try a refresh and number 3
            // opens login.
            retryCount++;
            if(retryCount <= 2) {
                // Closed because the caller gets the resent response instead and this one is never
                // returned.
                response.close();
                return handleTokenInvalid(chain ,request);
            } else {
                Activity currentActivity = ActivityManager.Companion.getInstance().getTopActivity();
                if (currentActivity != null) {
                    currentActivity.startActivity(new Intent(currentActivity,LoginActivity.class));
                }else{
                    // With no activity on top, the application context starts login, which needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    Intent intent = new Intent(AppApplication.Companion.getMApplication(), LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppApplication.Companion.getMApplication().startActivity(intent);
                }
                LoginToken.INSTANCE.clearLoginInfo();
                retryCount = 0;
            }
        }
        // After a login prompt the 401 response itself goes back to the caller.
        return response;
    }

    private Response handleTokenInvalid(Chain chain ,Request request) throws IOException {
        Map<String, String> postParams = new HashMap<>();
        RequestBody requestBody = request.body();
        if (requestBody instanceof FormBody) {
            FormBody formBody = (FormBody) requestBody;
            for (int i = 0; i < formBody.size(); i++) {
                postParams.put(formBody.name(i), formBody.value(i));
            }
        }
        // A missing request_time header passes null, whose toString throws inside refreshToken, so
        // the result is false and login opens.
        boolean requestSuccess = refreshToken(request.header("request_time"));
        if (requestSuccess) {
            // 用刷新后的 token 替换原请求的 Blade-Auth 头，重发新请求
            Request newRequest = request.newBuilder().header("Blade-Auth", "bearer " + LoginToken.INSTANCE.getAccessToken())
                    .header("Authorization","Basic "+ encodeClientIdAndSecret(AppConfig.INSTANCE.getClientId(), AppConfig.INSTANCE.getClientSecret()))
                    .build();
            // chain.proceed continues from the next interceptor, so a 401 on this resent request
            // is returned as is and not counted here.
            return chain.proceed(newRequest);
        } else {
            Activity currentActivity = ActivityManager.Companion.getInstance().getTopActivity();
            if (currentActivity != null) {
                currentActivity.startActivity(new Intent(currentActivity,LoginActivity.class));
            }else{
                Intent intent = new Intent(AppApplication.Companion.getMApplication(), LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppApplication.Companion.getMApplication().startActivity(intent);
            }
            LoginToken.INSTANCE.clearLoginInfo();
            retryCount = 0;
        }
        // Reached only after the login prompt; the original request goes out again with its old
        // headers.
        return chain.proceed(request);
    }


    private boolean refreshToken(Object requestTime) {
        long rq;
        try {
            // Any parse failure, including a null header, counts as a failed refresh.
            rq = Long.parseLong(requestTime.toString());
            Timber.e("TokenInterceptor requestTime: %s",rq);
        } catch (Exception e) {
            return false;
        }
        // Example: request_time 1000 against the starting 3600000 returns true with no network
        // call, and the request is resent with whatever token is stored.
        if( rq <= SESSION_KEY_REFRESH_TIME ) return true;
        // The second check under the lock lets only the first of several threads on this instance
        // call the token endpoint; the rest see the time it sets.
        synchronized (this) {
            if( rq <= SESSION_KEY_REFRESH_TIME ) return true;
            try {
                if (TextUtils.isEmpty(LoginToken.INSTANCE.getRefreshToken()))
                    return false;
                Map<String, Object> params = new HashMap<>();
                params.put("refresh_token", LoginToken.INSTANCE.getRefreshToken());
                params.put("grant_type", "refresh_token");
                params.put("scope", "all");
                String result = RxHttp.postForm("blade-auth/oauth/token").addAll(params)
                        .execute(SimpleParser.get(String.class));
                Timber.e("TokenInterceptor refreshToken: %s", result == null ? "null" : "received");
                // Set once a response arrives and before its fields are checked, so requests sent
                // earlier than now skip refreshing even if this call yields no tokens.
                SESSION_KEY_REFRESH_TIME = System.currentTimeMillis();
                Map token = JSON.parseObject(result, Map.class);
                Timber.e("TokenInterceptor time: %s",SESSION_KEY_REFRESH_TIME);

                if( token == null ) return false;
                String accessToken = (String) token.get("access_token");
                String refreshToken = (String) token.get("refresh_token");
                // Both tokens must be present; otherwise the stored values stay unchanged.
                if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(refreshToken))
                    return false;
                LoginToken.INSTANCE.setAccessToken(accessToken);
                LoginToken.INSTANCE.setRefreshToken(refreshToken);
                retryCount = 0;
                return true;
            }catch (Exception e){
               // Network and parse errors from the token call all map to false.
               e.printStackTrace();
               return false;
            }
        }
    }

    public String encodeClientIdAndSecret(String clientId, String clientSecret){
        // Builds the Basic credential from clientId:clientSecret in UTF-8; NO_WRAP keeps the
        // Base64 text on one line so it fits in a header.
        byte[] payload = (clientId + ":" + clientSecret).getBytes(StandardCharsets.UTF_8);
        return Base64.encodeToString(payload, Base64.NO_WRAP);
    }

}
