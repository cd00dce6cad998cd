/*
 * A concrete callback that hands the "data" string to an optional DispatchListener. The listener
 * picks a decoding and calls back into dispatchObject, dispatchArray or dispatchData, and each of
 * these ends in doSuccess with the result. When Gson fails to parse, the failure goes through
 * onError, as a network failure would.
 */
package jp.co.calronix.android.network.callback;

import android.content.Context;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import okhttp3.Response;

public class SimpleCallback extends ApiAnalyticsCallback {

    /**
     * While this is null, dispatchSuccess drops the data, so doSuccess is never called and the
     * loading dialog stays open.
     */
    private DispatchListener dispatchListener = null;


    public SimpleCallback(Context context) {
        super(context);
    }

    public SimpleCallback(Context context, boolean showLoading) {
        super(context, showLoading);
    }

    public void setDispatchListener(DispatchListener dispatchListener) {
        this.dispatchListener = dispatchListener;
    }

    @Override
    void dispatchSuccess(String action, String body) {
        if (this.dispatchListener != null)
            this.dispatchListener.dispatch(this, action, body);
    }

    /**
     * Takes a plain Class, for a single JSON object decoded into that type.
     */
    public void dispatchObject(String action, String body, Class cls) {
        try {
            // A parse failure is reported like a network failure, with code "-1".
            Object data = new Gson().fromJson(body, cls);
            doSuccess(action, data);
        } catch (Exception e) {
            e.printStackTrace();
            onError(null);
        }
    }

    /**
     * Takes a Type, for generic targets such as a list of beans, where a plain Class would lose
     * the element type.
     */
    public void dispatchArray(String action, String body, Type type) {
        try {
            Object data = new Gson().fromJson(body, type);
            doSuccess(action, data);
        } catch (Exception e) {
            e.printStackTrace();
            onError(null);
        }
    }

    /**
     * Passes the string undecoded, for callers that want the raw data text.
     */
    public void dispatchData(String action, String body) {
        doSuccess(action, body);
    }

    @Override
    public void onFinish() {

        super.onFinish();
    }

    @Override
    public Object convertResponse(Response response) {
        return null;
    }

    /**
     * A class with an empty method instead of an interface, so a subclass overrides dispatch only
     * where it needs to.
     */
    public static class DispatchListener {
        public void dispatch(SimpleCallback simpleCallback, String action, String body) {

        }
    }
}
