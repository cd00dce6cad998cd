// Stands in for OkGo 3.0.4 com.lzy.okgo.convert.Converter: turns the okhttp response into the result (on the worker thread).
package com.lzy.okgo.convert;

public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
