// Stands in for OkGo 3.0.4 com.lzy.okgo.request.base.Request: builds the okhttp call and runs it with retries and the callback sequence.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.Map;

/**
 * Builds the okhttp request from params and common headers, then sends it, retrying on
 * IOException, and reports back on the main thread. Unlike the library, this stub has no cache, so
 * onCacheSuccess never comes, and it sends no progress callbacks. It also turns every non-2xx code
 * into onError, where the library fails only 404 and 5xx and converts the rest.
 */
public abstract class Request<T, R extends Request> implements Serializable {
    protected String url;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();
    protected int retryCount;
    protected transient Converter<T> converter;

    public Request(String url) {
        this.url = url;
        OkGo go = OkGo.getInstance();
        headers.put(go.getCommonHeaders());
        retryCount = go.getRetryCount();
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public Call<T> adapt() {
        return this::execute;
    }

    /** Method, url and body; the headers are added by the caller. */
    protected abstract okhttp3.Request.Builder generateRequest();

    /** onStart on the main thread, then the call on okhttp's worker threads. */
    private void execute(Callback<T> callback) {
        HttpUtils.runOnUiThread(() -> {
            callback.onStart(this);
            okhttp3.Request.Builder builder = generateRequest();
            for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            Converter<T> conv = converter != null ? converter : callback;
            enqueue(OkGo.getInstance().getOkHttpClient().newCall(builder.build()), callback, conv, 0);
        });
    }

    private void enqueue(okhttp3.Call call, Callback<T> callback, Converter<T> conv, int attempt) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call failed, IOException e) {
                if (attempt < retryCount) {
                    enqueue(failed.clone(), callback, conv, attempt + 1);
                } else {
                    finish(callback, Response.<T>error(null, e));
                }
            }

            @Override
            public void onResponse(okhttp3.Call done, okhttp3.Response raw) {
                if (!raw.isSuccessful()) {
                    finish(callback, Response.<T>error(raw, new IOException("HTTP " + raw.code() + " " + raw.message())));
                    return;
                }
                try {
                    finish(callback, Response.success(conv.convertResponse(raw), raw));
                } catch (Throwable t) {
                    finish(callback, Response.<T>error(raw, t));
                }
            }
        });
    }

    private void finish(Callback<T> callback, Response<T> response) {
        HttpUtils.runOnUiThread(() -> {
            if (response.getException() == null) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
