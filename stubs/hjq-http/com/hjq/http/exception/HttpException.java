// Stand-in for com.hjq.http (EasyHttp 10-11.x): not served; written from the app's calls.
package com.hjq.http.exception;

/** 请求失败（HTTP 状态码不对、解析失败等） */
public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
