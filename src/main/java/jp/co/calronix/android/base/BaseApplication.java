/*
 * Application entry that keeps a static context and instance for code without a Context, sets up
 * the shared network client, and reports app-wide pauses to analytics. onCreate turns off RxFFmpeg
 * debug output and builds an OkHttp client with body logging, the analytics interceptor, long
 * timeouts and HTTP/1.1 only. It hands that client to OkGo with three retries. A process lifecycle
 * observer sends a screen-paused analytics event when the whole app pauses.
 */
package jp.co.calronix.android.base;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import jp.co.calronix.android.network.bean.block.Block;
import jp.co.calronix.android.network.interceptor.AnalyticsInterceptor;
import jp.co.calronix.android.utils.AnalyticsUtils;
import jp.co.calronix.android.utils.AnalyticsUtils.Screen;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class BaseApplication extends Application {
    /**
     * Set in onCreate, so getContext returns null before the application has been created.
     */
    private static Context sContext;
    /**
     * Assigned in the constructor, earlier than sContext.
     */
    private static BaseApplication instance;

    /**
     * One Block shared app-wide through the singleton; setBlock replaces it and nothing here
     * clears it.
     */
    private Block mBlock;

    public BaseApplication() {
        instance = this;
    }

    public static Context getContext() {
        return sContext;
    }

    public static BaseApplication getInstance(){
        return instance;
    }

    public void setBlock(Block block) {
        this.mBlock = block;
    }

    public Block getBlock() {
        return mBlock;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.sContext = this;

        RxFFmpegInvoke.getInstance().setDebug(false);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo:NET");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.WARNING);
        builder.addNetworkInterceptor(loggingInterceptor);

        // addInterceptor adds an application interceptor, which sees each call once. The logging
        // interceptor is a network interceptor and sees every network request, redirects included.
        builder.addInterceptor(AnalyticsInterceptor.getInstance());

        // Reads and writes time out after 1000*60*60 ms, which is one hour; connecting gives up
        // after 20 seconds.
        builder.readTimeout(1000 * 60 * 60, TimeUnit.MILLISECONDS);
        builder.writeTimeout(1000 * 60 * 60, TimeUnit.MILLISECONDS);
        builder.connectTimeout(1000 * 20, TimeUnit.MILLISECONDS);
        // A protocol list of only HTTP/1.1 keeps OkHttp from negotiating HTTP/2.
        java.util.List<Protocol> l = new ArrayList<Protocol>();
        l.add(Protocol.HTTP_1_1);
        builder.protocols(l);

        OkGo.getInstance().init(this)
                .setOkHttpClient(builder.build())
                .setRetryCount(3);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so classes outside the main dex can be loaded by
        // the time onCreate uses them.
        MultiDex.install(this);
    }

    /**
     * ProcessLifecycleOwner fires these for the app as a whole, not for each activity; ON_PAUSE
     * arrives shortly after the last activity pauses.
     */
    LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        private String TAG = "LifecycleObserver";

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        void onResume() {
            Log.d(TAG, "ON_RESUME");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        void onPause() {
            AnalyticsUtils.ScreenBundle props = Screen.INSTANCE.makeBundleScreenOnPaused();
            AnalyticsUtils.INSTANCE.sendCustomEvent(props);
            Log.d(TAG, "ON_PAUSE");
        }
    };
}
