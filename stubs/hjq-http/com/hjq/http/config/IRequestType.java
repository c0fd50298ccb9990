// Stand-in for com.hjq.http (EasyHttp 10-11.x): not served; written from the app's calls.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

/** 请求体类型（默认表单） */
public interface IRequestType {

    BodyType getType();
}
