// Stand-in for com.hjq.http (EasyHttp 10-11.x): not served; written from the app's calls.
package com.hjq.http.config;

/** 请求接口：getApi() 为接口地址；对象的字段即请求参数 */
public interface IRequestApi {

    String getApi();
}
