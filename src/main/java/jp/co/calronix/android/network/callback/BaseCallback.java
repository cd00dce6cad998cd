/*
 * Base for OkGo callbacks. It can show a non-cancelable loading dialog from onStart until
 * onFinish(boolean). It turns a JSON envelope of code, msg and data into dispatchSuccess,
 * doSuccess or doError. The isNeedResponse flag chooses the path. When true, the raw Response goes
 * straight to doSuccess. When false, a subclass passes the body string to onSuccess(String), which
 * parses it on the handler's thread. The network state recorded in onStart picks the message used
 * when the request fails.
 */
package jp.co.calronix.android.network.callback;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import jp.co.calronix.android.R;
import jp.co.calronix.android.network.Cst;
import jp.co.calronix.android.utils.ScreenUtils;
import jp.co.calronix.android.utils.ToastUtil;
import jp.co.calronix.android.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

abstract class BaseCallback implements Cst, Callback {
    protected String action;
    private Context context;
    /**
     * new Handler() binds to the looper of the thread that runs the constructor, so every later
     * parse and dispatch is posted to that thread.
     */
    private Handler handler;

    private Dialog loadingDialog;
    /**
     * Recorded when the request starts, then read in onError to choose between the timeout and the
     * no-network message.
     */
    private boolean isNetworkConnected;
    private boolean isNeedResponse = false;

    public BaseCallback(Context context) {
        this(context, false);
    }

    public BaseCallback(Context context, boolean showLoading) {
        this.context = context;
        handler = new Handler();

        // Without showLoading the dialog stays null, and every show or dismiss call checks for
        // that.
        if (showLoading) {
            loadingDialog = new Dialog(context, R.style.LoadingDialog);
            View view = LayoutInflater.from(context).inflate(R.layout.view_loading, null);
            ScreenUtils.initScale(view);
            loadingDialog.setContentView(view);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setNeedResponse(boolean bl) {
        this.isNeedResponse = bl;
    }

    public boolean isNeedResponse() {
        return this.isNeedResponse;
    }

    @Override
    public void onStart(Request request) {
        isNetworkConnected = Utils.isNetworkConnected(context);
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void onSuccess(Response response) {
        if (isNeedResponse()) {
            doSuccess(action, response);
        }
    }

    public void onSuccess(String body) {
        // Parsing runs inside the posted task, so dispatchSuccess, doSuccess and doError all run
        // on the handler's thread.
        handler.post(() -> {
            // For an empty body, or for JSON with no "code" key, neither success nor error is
            // reported.
            if (!TextUtils.isEmpty(body)) {
                try {
                    JSONObject object = new JSONObject(body);
                    if (object.has("code")) {
                        String code = object.getString("code");
                        // For example, {"code":"200","data":{...}} dispatches the data's text,
                        // {"code":"200"} gives doSuccess an empty string, and
                        // {"code":"500","msg":"x"} calls doError with "500" and "x".
                        if (code.equals("200")) {//成功
                            if (object.has("data")) {
                                dispatchSuccess(action, object.getString("data"));
                            } else {
                                doSuccess(action, "");
                            }
                        } else {//有错误码
                            // If "msg" is missing, getString throws. The catch then turns that
                            // into onError, which reports code "-1".
                            String msg = object.getString("msg");
                            doError(action, code, msg);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onError(null);
                }
            }
        });
    }

    @Override
    public void onCacheSuccess(Response response) {

    }

    @Override
    public void onError(Response response) {
        // For example, a failure while connected reports "-1" with the timeout text; a failure
        // while offline reports it with the generic network-error text.
        doError(action, "-1", context.getString(isNetworkConnected ? R.string.error_network_connect_timeout : R.string.error_network_error));
    }

    public void onFinish(boolean success) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void doSuccess(String action, Object object) {
        // The dialog closes 200 ms after success instead of at once; subclasses that override this
        // must call super, or the dialog stays open.
        handler.postDelayed(() -> onFinish(true), 200);
    }

    public void doError(String action, String code, String msg) {
        // Errors close the dialog at once. A toast is shown only when msg equals one of the two
        // network texts; server messages are left to overriding subclasses.
        onFinish(false);

        if (msg.equals(context.getString(R.string.error_network_connect_timeout))){
            ToastUtil.showToast(msg);
        }else if(msg.equals(context.getString(R.string.error_network_error))){
            ToastUtil.showToast(msg);
        }

    }

    /**
     * Gets the envelope's "data" value as a string; subclasses decode it and end in doSuccess.
     */
    abstract void dispatchSuccess(String action, String body);

    @Override
    public void downloadProgress(Progress progress) {

    }

    @Override
    public void uploadProgress(Progress progress) {

    }

}
