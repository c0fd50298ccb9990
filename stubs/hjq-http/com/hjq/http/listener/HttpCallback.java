// Stand-in for com.hjq.http (EasyHttp 10-11.x): not served; written from the app's calls.
package com.hjq.http.listener;

import okhttp3.Call;

/**
 * 把回调转给另一个监听（一般是界面，由它显示加载框、提示错误）。
 * 子类写成匿名类并给出泛型，响应按这个类型解析。
 */
@SuppressWarnings("unchecked")
public class HttpCallback<T> implements OnHttpListener<T> {

    private final OnHttpListener<?> mListener;

    public HttpCallback(OnHttpListener<?> listener) {
        mListener = listener;
    }

    @Override
    public void onStart(Call call) {
        if (mListener != null) {
            mListener.onStart(call);
        }
    }

    @Override
    public void onSucceed(T result) {
        if (mListener != null) {
            ((OnHttpListener<Object>) mListener).onSucceed(result);
        }
    }

    @Override
    public void onFail(Exception e) {
        if (mListener != null) {
            mListener.onFail(e);
        }
    }

    @Override
    public void onEnd(Call call) {
        if (mListener != null) {
            mListener.onEnd(call);
        }
    }
}
