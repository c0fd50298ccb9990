// Stand-in for com.hjq.http (EasyHttp 10-11.x): not served; written from the app's calls.
package com.hjq.http.model;

/** 请求体类型 */
public enum BodyType {
    /** 表单（有文件时为 multipart） */
    FORM,
    /** JSON */
    JSON
}
