// Stands in for OkGo 3.0.4 com.lzy.okgo.interceptor.HttpLoggingInterceptor: logs requests and responses with java.util.logging.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request and response through a java.util.logging Logger at colorLevel. Headers are
 * logged from HEADERS up and bodies at BODY. Only text-like bodies are printed; a response body is
 * read through peekBody, capped at MAX_BODY.
 */
public class HttpLoggingInterceptor implements Interceptor {
    private static final long MAX_BODY = 1024 * 1024;

    public enum Level {NONE, BASIC, HEADERS, BODY}

    private final Logger logger;
    private volatile Level printLevel = Level.NONE;
    private volatile java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Level level = printLevel;
        if (level == Level.NONE) return chain.proceed(request);
        boolean headers = level == Level.HEADERS || level == Level.BODY;
        boolean body = level == Level.BODY;

        log("--> " + request.method() + " " + request.url());
        if (headers) log(request.headers().toString());
        RequestBody requestBody = request.body();
        if (body && requestBody != null) {
            if (isText(requestBody.contentType())) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                log(buffer.readUtf8());
            } else {
                log("(" + requestBody.contentType() + " body, " + requestBody.contentLength() + " bytes)");
            }
        }

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        log("<-- " + response.code() + " " + response.message() + " " + response.request().url() + " (" + ms + "ms)");
        if (headers) log(response.headers().toString());
        if (body && response.body() != null && isText(response.body().contentType())) {
            log(response.peekBody(MAX_BODY).string());
        }
        return response;
    }

    private static boolean isText(MediaType type) {
        if (type == null) return false;
        String subtype = type.subtype().toLowerCase();
        return type.type().equals("text") || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded");
    }

    private void log(String message) {
        logger.log(colorLevel, message);
    }
}
