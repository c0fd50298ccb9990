/*
 * Sends GET requests signed with an app key and secret: one carries a cardno query parameter, the
 * other carries cardno, idcard and name. The constructor stores the credentials. Each request
 * method validates its arguments and copies the credentials and parameters into an SDK Request.
 * Client.signOkhttp then turns that into a signed OkHttp request, which is enqueued on a new
 * OkHttpClient. Results reach the caller only through the OkHttp Callback; on empty input or an
 * exception no call is made and the callback is never invoked.
 */
package com.prisatec.jiuding.ocr;

import android.content.Context;
import android.text.TextUtils;

import com.cloud.apigateway.sdk.utils.Client;
import com.cloud.apigateway.sdk.utils.Request;
import com.hjq.toast.Toaster;

import okhttp3.Callback;
import okhttp3.OkHttpClient;

public class HWBankClientAKSK {
    private String appKey = null;
    private String appSecret = null;
    private Context context;

    //构造函数
    public HWBankClientAKSK(Context context,String appKey, String appSecret) {
        // Each empty check shows a toast and returns before any field is assigned, so a rejected
        // key or secret leaves all three fields at their defaults.
        if (TextUtils.isEmpty(appKey)) {
            Toaster.show("appKey cannot be empty");
            return;
        }

        if (TextUtils.isEmpty(appSecret)) {
            Toaster.show("appSecret cannot be empty");
            return;
        }

        this.appKey = appKey;
        this.appSecret = appSecret;
        this.context = context;
    }


    /**
     * An empty url or cardNo shows a toast and returns without touching callback. Otherwise the
     * request is built as GET with cardno as its only query parameter, and every parameter is set
     * before signing so the signed request carries it.
     */
    public void requestBankAkskService(String url, String cardNo, Callback callback) {
        //构造请求
        Request request = new Request();
        try {
            //设置AppKey、AppSecret
            if (TextUtils.isEmpty(url)) {
                Toaster.show("url cannot be empty");
                return;
            }
            if (TextUtils.isEmpty(cardNo)) {
                Toaster.show("cardno cannot be empty");
                return;
            }
            request.setAppKey(this.appKey);
            request.setAppSecrect(this.appSecret);
            request.setMethod("GET");
            request.setUrl(url);
            //设置参数

            request.addQueryStringParam("cardno", cardNo);
        } catch (Exception e) {
            // A failure while building is printed and ends the method, so callback is never
            // invoked.
            e.printStackTrace();
            return;
        }

        // A new OkHttpClient is built for every call. enqueue runs the request asynchronously and
        // delivers the response or failure to callback on an OkHttp worker thread, not the
        // caller's thread.
        try {
            //签名
            okhttp3.Request signedRequest = Client.signOkhttp(request);

            //发送请求
            OkHttpClient sendClient = new OkHttpClient.Builder().build();
            sendClient.newCall(signedRequest).enqueue(callback);
        } catch (Exception e) {
            // Exceptions from signing or enqueueing are only printed, and callback is not told.
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as requestBankAkskService with two more required arguments. username
     * is sent as the name query parameter. The first empty argument, checked in the order url,
     * cardno, idcard, username, decides which toast is shown.
     */
    public void requestVerifyBankAkskService(String url, String cardno, String idcard, String username, Callback callback) {
        //构造请求
        Request request = new Request();
        try {
            //设置AppKey、AppSecret
            if (TextUtils.isEmpty(url)) {
                Toaster.show("url cannot be empty");
                return;
            }
            if (TextUtils.isEmpty(cardno)) {
                Toaster.show("cardno cannot be empty");
                return;
            }
            if (TextUtils.isEmpty(idcard)) {
                Toaster.show("idcard cannot be empty");
                return;
            }
            if (TextUtils.isEmpty(username)) {
                Toaster.show("name cannot be empty");
                return;
            }
            request.setAppKey(this.appKey);
            request.setAppSecrect(this.appSecret);
            request.setMethod("GET");
            request.setUrl(url);
            //设置参数
            request.addQueryStringParam("cardno", cardno);
            request.addQueryStringParam("idcard", idcard);
            request.addQueryStringParam("name", username);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            //签名
            okhttp3.Request signedRequest = Client.signOkhttp(request);

            //发送请求
            OkHttpClient sendClient = new OkHttpClient.Builder().build();
            sendClient.newCall(signedRequest).enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
