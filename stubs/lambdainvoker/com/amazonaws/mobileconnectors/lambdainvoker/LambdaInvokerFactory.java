// Stands in for aws-android-sdk-lambda's com.amazonaws.mobileconnectors.lambdainvoker.LambdaInvokerFactory: AWS can't be reached here, so each call is logged with its JSON payload and answered empty.
package com.amazonaws.mobileconnectors.lambdainvoker;

import android.content.Context;
import android.util.Log;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;
import com.google.gson.Gson;

import java.lang.reflect.Proxy;

public class LambdaInvokerFactory {
    private static final String TAG = "LambdaInvoker";

    private LambdaInvokerFactory() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /** A proxy whose methods log "name payload" and return "" for String, null otherwise (the app's methods return String). */
    @SuppressWarnings("unchecked")
    public <T> T build(Class<T> interfaceClass) {
        Gson gson = new Gson();
        return (T) Proxy.newProxyInstance(interfaceClass.getClassLoader(), new Class<?>[]{interfaceClass},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        switch (method.getName()) {
                            case "equals":
                                return proxy == args[0];
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            default:
                                return interfaceClass.getName() + "@LambdaInvoker";
                        }
                    }
                    String payload = args == null || args.length == 0 ? "" : gson.toJson(args[0]);
                    Log.i(TAG, method.getName() + " " + payload);
                    return method.getReturnType() == String.class ? "" : null;
                });
    }

    public static final class Builder {

        public Builder context(Context context) {
            return this;
        }

        public Builder region(Regions region) {
            return this;
        }

        public Builder credentialsProvider(AWSCredentialsProvider provider) {
            return this;
        }

        public LambdaInvokerFactory build() {
            return new LambdaInvokerFactory();
        }
    }
}
