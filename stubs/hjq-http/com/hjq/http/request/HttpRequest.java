// Stand-in for com.hjq.http (EasyHttp 10-11.x): not served; written from the app's calls.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;
import com.hjq.http.config.IRequestType;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.TimeoutException;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.FileContentResolver;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 一次请求：地址 = 主机 + IRequestPath.getPath() + IRequestApi.getApi()，
 * 参数 = 接口对象的字段（空值不传）。GET 放查询串，POST/PUT 放表单或 JSON 请求体。
 * 响应按回调的泛型用 Gson 解析，回调在主线程，界面销毁后不再回调。
 */
@SuppressWarnings("unchecked")
public class HttpRequest {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final LifecycleOwner mOwner;
    private final String mMethod;
    private IRequestApi mApi;

    public HttpRequest(LifecycleOwner owner, String method) {
        mOwner = owner;
        mMethod = method;
    }

    public HttpRequest api(IRequestApi api) {
        mApi = api;
        return this;
    }

    public void request(OnHttpListener<?> listener) {
        OnHttpListener<Object> callback = (OnHttpListener<Object>) listener;
        Request request;
        try {
            request = createRequest();
        } catch (IllegalArgumentException e) {
            callback.onFail(new HttpException("请求地址有误", e));
            return;
        }
        Call call = EasyConfig.getInstance().getClient().newCall(request);
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                call.cancel();
            }
        };
        mOwner.getLifecycle().addObserver(observer);
        callback.onStart(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                Exception error = e instanceof SocketTimeoutException ? new TimeoutException("请求超时", e) : e;
                deliver(() -> callback.onFail(error));
            }

            @Override
            public void onResponse(Call c, Response response) {
                Object result;
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new HttpException("服务器响应异常：" + r.code());
                    }
                    result = parse(r.body() != null ? r.body().string() : "", resultType(listener));
                } catch (Exception e) {
                    deliver(() -> callback.onFail(e));
                    return;
                }
                deliver(() -> callback.onSucceed(result));
            }

            private void deliver(Runnable runnable) {
                HANDLER.post(() -> {
                    mOwner.getLifecycle().removeObserver(observer);
                    if (mOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                        return;
                    }
                    runnable.run();
                    callback.onEnd(call);
                });
            }
        });
    }

    private Request createRequest() {
        String api = mApi.getApi();
        String url;
        if (api.startsWith("http://") || api.startsWith("https://")) {
            url = api;
        } else {
            // The host comes from getHost() in this stub; the library asks the IRequestServer set
            // on EasyConfig for it.
            String host = EasyConfig.getInstance().getHost();
            String path = mApi instanceof IRequestPath ? ((IRequestPath) mApi).getPath() : "";
            url = host + path + api;
        }
        Map<String, Object> params = readParams(mApi);
        if ("GET".equals(mMethod)) {
            HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
            return new Request.Builder().url(builder.build()).get().build();
        }
        BodyType type = mApi instanceof IRequestType ? ((IRequestType) mApi).getType() : BodyType.FORM;
        return new Request.Builder().url(url).method(mMethod, createBody(type, params)).build();
    }

    private static RequestBody createBody(BodyType type, Map<String, Object> params) {
        if (type == BodyType.JSON) {
            return RequestBody.create(JSON, new Gson().toJson(params));
        }
        boolean multipart = false;
        for (Object value : params.values()) {
            multipart |= value instanceof File;
        }
        if (!multipart) {
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                builder.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            return builder.build();
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() instanceof File) {
                File file = (File) entry.getValue();
                builder.addFormDataPart(entry.getKey(), file.getName(), fileBody(file));
            } else {
                builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder.build();
    }

    private static RequestBody fileBody(File file) {
        if (!(file instanceof FileContentResolver)) {
            return RequestBody.create(MediaType.parse("application/octet-stream"), file);
        }
        FileContentResolver resolver = (FileContentResolver) file;
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                return resolver.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try (InputStream input = resolver.openInputStream(); Source source = Okio.source(input)) {
                    sink.writeAll(source);
                }
            }
        };
    }

    /** 接口对象（含父类）的实例字段，跳过空值 */
    private static Map<String, Object> readParams(Object api) {
        Map<String, Object> params = new LinkedHashMap<>();
        for (Class<?> clazz = api.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(api);
                    if (value != null && !params.containsKey(field.getName())) {
                        params.put(field.getName(), value);
                    }
                } catch (IllegalAccessException ignored) {
                    // 读不到的字段不传
                }
            }
        }
        return params;
    }

    /** 回调类声明的泛型，如 object : HttpCallback<HttpData<Xxx>>(this) 得到 HttpData<Xxx> */
    private static Type resultType(Object listener) {
        for (Class<?> clazz = listener.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && OnHttpListener.class.isAssignableFrom((Class<?>) ((ParameterizedType) type).getRawType())) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
            for (Type face : clazz.getGenericInterfaces()) {
                if (face instanceof ParameterizedType && ((ParameterizedType) face).getRawType() == OnHttpListener.class) {
                    return ((ParameterizedType) face).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }

    /**
     * This stub parses the body itself: Void gives null, String or Object gives the raw text, and
     * any other type goes through Gson, with the HTTP status checked just before. The library does
     * not parse here; it hands the response to the IRequestHandler set on EasyConfig. So any
     * handler the app registers has no effect on parsing or errors through this stub.
     */
    private static Object parse(String body, Type type) throws HttpException {
        if (type == Void.class) {
            return null;
        }
        if (type == String.class || type == Object.class) {
            return body;
        }
        try {
            return new Gson().fromJson(body, type);
        } catch (RuntimeException e) {
            throw new HttpException("数据解析异常", e);
        }
    }
}
