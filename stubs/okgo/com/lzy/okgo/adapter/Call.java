// Stands in for OkGo 3.0.4 com.lzy.okgo.adapter.Call: runs a request with a callback.
package com.lzy.okgo.adapter;

import com.lzy.okgo.callback.Callback;

public interface Call<T> {
    void execute(Callback<T> callback);
}
