/*
 * The activity reads back the type and optional url that start packs into intent extras, falls
 * back to a default address (from Configs for UNLOCK and PW_RESET, otherwise from string
 * resources), and sets the title from the type. It then loads the page in a WebView with
 * JavaScript and DOM storage on. The type stays in a field for the analytics methods.
 */
package jp.co.calronix.android.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import jp.co.calronix.android.R;
import jp.co.calronix.android.base.BaseActivity;
import jp.co.calronix.android.base.Configs;
import jp.co.calronix.android.databinding.ActivityCalronixWebBinding;
import jp.co.calronix.android.utils.AnalyticsUtils;
import jp.co.calronix.android.utils.ScreenUtils;

/**
 * Web screen: shows one web page (account unlock, password reset, help,
 * terms of service or privacy policy) with its title, a load-progress bar and a close button.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * One value sets the title, the default address and the analytics screen name, and it travels
     * as a Serializable intent extra.
     */
    public enum WebScreenType {
        UNLOCK,
        PW_RESET,
        HELP,
        SERVICE,
        PRIVACY
    }

    /**
     * Passing a null url makes init use the type's default page.
     */
    public static void start(Context context, WebScreenType type) {
        start(context, type, null);
    }

    /**
     * A null or empty url shows the type's default page.
     */
    public static void start(Context context, WebScreenType type, String url) {
        // init reads these extras back under the same "type" and "url" keys.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * This is set from the intent in init and read again by getAnalyticsScreen.
     */
    private WebScreenType type;

    @Override
    protected void init() {
        // The "type" extra must be present, because a switch on a null enum throws
        // NullPointerException in getDefaultUrl and getTitleResId.
        type = (WebScreenType) getIntent().getSerializableExtra("type");
        String url = getIntent().getStringExtra("url");
        // isEmpty is true for both null and "", so either gives the default address.
        if (TextUtils.isEmpty(url)) {
            url = getDefaultUrl(type);
        }

        ActivityCalronixWebBinding binding = ActivityCalronixWebBinding.inflate(getLayoutInflater());
        ScreenUtils.initScale(binding.getRoot());
        binding.tvTitle.setText(getTitleResId(type));
        binding.btnClose.setOnClickListener(v -> finish());

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this screen, not in an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar follows the load and hides at 100; for example, at 45 it shows 45, and
                // at 100 it is gone.
                binding.progressBar.setProgress(newProgress);
                binding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        binding.webView.loadUrl(url);
        setContentView(binding.getRoot());
    }

    /**
     * PRIVACY shares the default branch, so any type not listed above also gets the privacy page.
     */
    private String getDefaultUrl(WebScreenType type) {
        switch (type) {
            case UNLOCK:
                return Configs.WEB_ACCOUNT_UNLOCK;
            case PW_RESET:
                return Configs.WEB_PASSWORD_RESET;
            case HELP:
                return getString(R.string.web_url_help);
            case SERVICE:
                return getString(R.string.web_url_service);
            case PRIVACY:
            default:
                return getString(R.string.web_url_privacy);
        }
    }

    /**
     * The same fallback applies here: an unlisted type gets the privacy title.
     */
    private int getTitleResId(WebScreenType type) {
        switch (type) {
            case UNLOCK:
                return R.string.web_title_unlock;
            case PW_RESET:
                return R.string.web_title_pw_reset;
            case HELP:
                return R.string.web_title_help;
            case SERVICE:
                return R.string.web_title_service;
            case PRIVACY:
            default:
                return R.string.web_title_privacy;
        }
    }

    @Override
    public AnalyticsUtils.Screen.ScreenName getAnalyticsScreen() {
        // Only UNLOCK and PW_RESET have screen names of their own, and HELP, SERVICE and PRIVACY
        // all report WEB_STATIC.
        switch (type) {
            case UNLOCK:
                return AnalyticsUtils.Screen.ScreenName.UNLOCK;
            case PW_RESET:
                return AnalyticsUtils.Screen.ScreenName.PW_RESET;
            default:
                return AnalyticsUtils.Screen.ScreenName.WEB_STATIC;
        }
    }

    @Override
    public AnalyticsUtils.Screen.ScreenParams getAnalyticsScreenParams() {
        // Web screens send no screen parameters.
        return AnalyticsUtils.Screen.ScreenParams.Companion.makeParams();
    }
}
