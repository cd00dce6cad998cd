/*
 * Adds analytics to BaseCallback by sending each lifecycle event, and each action and argument, to
 * an ApiAnalyticsCallbackSubClass helper before or beside the base handling. On success it chooses
 * between two paths. Unless the base is set to need the raw Response, it reads the body once as a
 * string and feeds it to both the helper and the base JSON parser.
 */
package jp.co.calronix.android.network.callback;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;

public abstract class ApiAnalyticsCallback extends BaseCallback {


    /**
     * Created with this callback as its owner, so it exists before any constructor body runs.
     */
    private ApiAnalyticsCallbackSubClass apiAnalyticsCallBack = new ApiAnalyticsCallbackSubClass(this);

    ApiAnalyticsCallback(Context context) {
        super(context);
    }

    ApiAnalyticsCallback(Context context, boolean showLoading) {
        super(context, showLoading);
    }

    public void addAPIArgument(HttpParams params) {
        this.apiAnalyticsCallBack.addAPIArgument(params);
    }


    @Override
    public void setAction(String action) {
        super.setAction(action);
        this.apiAnalyticsCallBack.setAction(action);
    }

    @Override
    public void onSuccess(Response response) {


        // The raw body can be read only once, so the string is taken here and shared by the
        // analytics helper and the base parser.
        if (!super.isNeedResponse()) {


            try {
                String jsonBody = response.getRawResponse().body().string();

                this.apiAnalyticsCallBack.onSuccess(jsonBody);
                super.onSuccess(jsonBody);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // Always reached. The base version acts only when isNeedResponse is true, so for any one
        // response only one of the two paths goes on to report success.
        super.onSuccess(response);


    }

    @Override
    public void onStart(Request request) {
        this.apiAnalyticsCallBack.onStart();
        super.onStart(request);
    }

    @Override
    public void onFinish() {
        // The library's no-argument finish only notifies analytics; the loading dialog is closed
        // by onFinish(boolean), which doSuccess and doError call.
        this.apiAnalyticsCallBack.onFinish();
    }

    @Override
    public void onFinish(boolean success) {
        this.apiAnalyticsCallBack.onFinish(success);
        super.onFinish(success);
    }

}
