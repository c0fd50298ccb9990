// Stand-in for com.hjq.http (EasyHttp 10-11.x): not served; written from the app's calls.
package com.hjq.http;

import okhttp3.OkHttpClient;

/** 全局配置：共用的 OkHttpClient */
public final class EasyConfig {

    private static final EasyConfig INSTANCE = new EasyConfig();

    private OkHttpClient mClient;

    private EasyConfig() {}

    /**
     * Never throws here, and getClient() falls back to a default OkHttpClient; the library's
     * getInstance() throws IllegalStateException until a configuration is installed.
     */
    public static EasyConfig getInstance() {
        return INSTANCE;
    }

    public synchronized OkHttpClient getClient() {
        if (mClient == null) {
            mClient = new OkHttpClient();
        }
        return mClient;
    }

    /** 换成应用自己的客户端（如带登录拦截器的） */
    public synchronized void setClient(OkHttpClient client) {
        mClient = client;
    }

    /**
     * 相对地址的主机：系统属性 jiuding.server，否则应用的 URL.root
     * （com.prisatec.jiuding.other.http.URL，与 rxhttp 那一层相同）。
     */
    public String getHost() {
        String server = System.getProperty("jiuding.server");
        if (server != null && !server.isEmpty()) {
            return server;
        }
        try {
            return (String) Class.forName("com.prisatec.jiuding.other.http.URL").getField("root").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no server host", e);
        }
    }
}
