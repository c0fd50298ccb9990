// Stand-in for com.hjq.http (EasyHttp 10-11.x): not served; written from the app's calls.
package com.hjq.http.config;

/** 接口地址前缀，拼在主机和 getApi() 之间 */
public interface IRequestPath {

    String getPath();
}
