/*
 * OkHttp interceptor that gathers per-URL traffic data for registered listeners. For each call it
 * reports the request body size, the response body size and any serverTime or version header
 * values. It reports an onRetry when the call fails, then rethrows the error. URLs are reported
 * without their query string. A single shared instance comes from getInstance, and listeners are
 * kept in a copy-on-write list. A listener can then add or remove listeners during a notification
 * without breaking the loop over them.
 */
package jp.co.calronix.android.network.interceptor;

import com.lzy.okgo.utils.IOUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class AnalyticsInterceptor implements Interceptor {
    /**
     * Created on the first getInstance call; later calls return the same object.
     */
    private static AnalyticsInterceptor instance;


    private InterceptorListenerList listeners = new InterceptorListenerList();

    /**
     * Each loop walks a snapshot of the list, so changes made while notifying take effect on the
     * next call.
     */
    private static class InterceptorListenerList extends CopyOnWriteArrayList<InterceptorListener> {
        void callOnRetry(String _url) {
            for (InterceptorListener listener : this) {
                listener.onRetry(_url);
            }
        }

        void callOnMeasureRequestDataByte(String _url, long bytes) {
            for (InterceptorListener listener : this) {
                listener.onMeasureRequestDataByte(_url, bytes);
            }
        }

        void callOnMeasureResponseDataByte(String _url, long bytes) {
            for (InterceptorListener listener : this) {
                listener.onMeasureResponseDataByte(_url, bytes);
            }
        }

        void callNoticeHeaderData(Map<String, String> data) {
            for (InterceptorListener listener : this) {
                listener.noticeHeaderData(data);
            }
        }
    }


    /**
     * Listener
     * For getting additional data
     */
    public interface InterceptorListener {

        void onRetry(String _url);

        void onMeasureRequestDataByte(String _url, long bytes);

        void onMeasureResponseDataByte(String _url, long bytes);

        void noticeHeaderData(Map<String, String> headerData);
    }


    public void addListener(InterceptorListener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(InterceptorListener listener) {
        this.listeners.remove(listener);
    }


    public static AnalyticsInterceptor getInstance() {
        if (instance == null) {
            instance = new AnalyticsInterceptor();
        }
        return instance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {


        Request request = chain.request();

        Request requestCopy = request.newBuilder().build();
        RequestBody requestBody = requestCopy.body();

        String url = requestCopy.url().toString();
        String[] urls = url.split("\\?");


        if (requestBody != null) {
            Buffer byteBuffer = new Buffer();
            // Writes the body into a buffer only to count its bytes. The request still sent is the
            // original one.
            requestBody.writeTo(byteBuffer);
            listeners.callOnMeasureRequestDataByte(urls[0], byteBuffer.size());
        } else {
            listeners.callOnMeasureRequestDataByte(urls[0], 0);
        }


        Response response;
        try {
            // Any failure is reported to listeners under the stripped URL, then rethrown so the
            // caller sees the same exception.
            response = chain.proceed(request);
        } catch (Exception e) {
            listeners.callOnRetry(urls[0]);
            throw e;
        }


        Response responseCopy = response.newBuilder().build();
        Headers headers = responseCopy.headers();

        Map<String, String> temp = new HashMap<String, String>();
        int len = headers.size();
        for (int i = 0; i < len; i++) {

            // Names are matched exactly and case-sensitively. If a header repeats, the later value
            // replaces the earlier one in the map.
            if (headers.name(i).equals("serverTime"))
                temp.put(headers.name(i), headers.value(i));

            if (headers.name(i).equals("version"))
                temp.put(headers.name(i), headers.value(i));

        }
        // Listeners hear about headers only when at least one of the two names was found.
        if (!temp.isEmpty()) {
            listeners.callNoticeHeaderData(temp);
        }

        ResponseBody responseBody = responseCopy.body();

        if (responseBody != null) {

            // The body stream can only be read once, so it is buffered and replaced
            byte[] bytes = IOUtils.toByteArray(responseBody.byteStream());
            listeners.callOnMeasureResponseDataByte(urls[0], bytes.length);


            // Keeps the original content type, so later readers get the same full body from the
            // buffered bytes.
            ResponseBody newResponseBody = ResponseBody.create(responseBody.contentType(), bytes);


            // Built from the original response with only the body replaced, so code, headers and
            // the rest are unchanged.
            return response.newBuilder().body(newResponseBody).build();

        } else {
            // A response with no body is still reported, with a size of zero.
            listeners.callOnMeasureResponseDataByte(urls[0], 0);
        }


        return response;
    }
}
