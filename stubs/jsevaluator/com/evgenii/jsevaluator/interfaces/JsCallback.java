// Stands in for jsevaluator's com.evgenii.jsevaluator.interfaces.JsCallback: receives the result of a JavaScript call.
package com.evgenii.jsevaluator.interfaces;

public interface JsCallback {
    void onResult(String value);

    void onError(String errorMessage);
}
