// Stands in for jsevaluator's com.evgenii.jsevaluator.JsEvaluator: evaluates the JavaScript with Mozilla Rhino instead of a WebView.
package com.evgenii.jsevaluator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evgenii.jsevaluator.interfaces.JsCallback;

import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;

public class JsEvaluator {

    public JsEvaluator(Context context) {
    }

    /**
     * Runs jsCode, then calls the function `name` with args; the result, as JavaScript turns it
     * into a string, reaches the callback on the main thread.
     */
    public void callFunction(String jsCode, JsCallback resultCallback, String name, Object... args) {
        String result = null;
        String error = null;
        org.mozilla.javascript.Context cx = org.mozilla.javascript.Context.enter();
        try {
            cx.setOptimizationLevel(-1);
            Scriptable scope = cx.initStandardObjects();
            cx.evaluateString(scope, jsCode, "JsEvaluator", 1, null);
            Object function = scope.get(name, scope);
            if (!(function instanceof Function)) {
                error = name + " is not a function";
            } else {
                Object[] jsArgs = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    jsArgs[i] = org.mozilla.javascript.Context.javaToJS(args[i], scope);
                }
                Object value = ((Function) function).call(cx, scope, scope, jsArgs);
                result = org.mozilla.javascript.Context.toString(value);
            }
        } catch (RuntimeException e) {
            error = e.getMessage() != null ? e.getMessage() : e.toString();
        } finally {
            org.mozilla.javascript.Context.exit();
        }
        if (resultCallback == null) return;
        final String value = result;
        final String message = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (message == null) {
                resultCallback.onResult(value);
            } else {
                resultCallback.onError(message);
            }
        });
    }
}
