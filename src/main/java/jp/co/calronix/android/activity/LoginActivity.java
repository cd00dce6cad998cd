/*
 * Runs the login screen: it first runs an app update check, then fills the ID and password fields
 * from saved preferences and may log in on its own. A login sends the typed ID and password to the
 * server, stores the returned token and profile in shared preferences, logs an analytics event and
 * opens the home or agreement screen. The `bundle` field holds the launch extras, which are passed
 * on to the home screen and also decide whether a push notification opens the notice list. Butter
 * Knife binds the two input fields and the three buttons before `init` runs.
 */
package jp.co.calronix.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import jp.co.calronix.android.AppUpdateCheck;
import jp.co.calronix.android.R;
import jp.co.calronix.android.activity.eula.EulaAgreementActivity;
import jp.co.calronix.android.base.BaseActivity;
import jp.co.calronix.android.datafilter.EulaData;
import jp.co.calronix.android.datafilter.UnitChanger;
import jp.co.calronix.android.firebase.PushMessagingNotification;
import jp.co.calronix.android.network.NetworkUtils;
import jp.co.calronix.android.network.callback.SimpleCallback;
import jp.co.calronix.android.utils.AnalyticsUtils;
import jp.co.calronix.android.utils.SharedPrefsUtil;
import jp.co.calronix.android.utils.ToastUtil;
import jp.co.calronix.android.widget.CustomEditText;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    /**
     * Request code matched in onActivityResult; when a result arrives with it, the pending update
     * check is closed before auto login is tried.
     */
    private static final int APP_UPDATE_CHECK_RESULT_CODE = 2000;

    /**
     * Both flags clear the current task, so the login screen becomes the only activity in it.
     * NEW_TASK also lets a non-Activity Context start it.
     */
    public static void start(Context c) {
        Intent intent = new Intent(c, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        c.startActivity(intent);
    }

    /**
     * Same as start, but the extras carry push notification data that receivedPushMessageProcess
     * and the home screen later read.
     */
    public static void startPushNotification(Context c, Bundle bundle) {
        Intent intent = new Intent(c, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtras(bundle);
        c.startActivity(intent);
    }

    @BindView(R.id.et_user_name)
    CustomEditText etUserId;

    @BindView(R.id.et_pass_word)
    CustomEditText etPassWord;

    /**
     * Launch extras, or null when the intent had none; a null value turns off all push
     * notification handling.
     */
    Bundle bundle = null;

    /**
     * Created in init; onActivityResult calls endUpdate on it, so it must exist before any result
     * with APP_UPDATE_CHECK_RESULT_CODE arrives.
     */
    AppUpdateCheck appUpdateCheck = null;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        bundle = getIntent().getExtras();
        appUpdateCheck = new AppUpdateCheck(this);
        // Auto login waits for the update check to finish, so it does not start while an update is
        // still being handled.
        appUpdateCheck.setOnCompleteListener(new AppUpdateCheck.OnComplete() {
            @Override
            public void onComplete() {
                autoTransit();
            }
        });

        // まずアップデートチェック
        appUpdateCheck.tryUpdate();
    }

    /**
     * Does nothing unless both a saved user ID and a saved password are non-empty. With a saved
     * token it logs in at once; without one it only checks for a push notification, and the user
     * must press login.
     */
    private void autoTransit() {
        String user_id = SharedPrefsUtil.getStringValue("default_user_id");
        String pass_word = SharedPrefsUtil.getStringValue("default_pass_word");
        if(!TextUtils.isEmpty(user_id) && !TextUtils.isEmpty(pass_word)) {
            etUserId.setText(user_id);
            etPassWord.setText(pass_word);

            // tokenが取得済みならば自動でログインに遷移する
            String token = SharedPrefsUtil.getStringValue("user_login_token");
            if(!TextUtils.isEmpty(token)) {
                onUserLogin();
            }
            else {
                receivedPushMessageProcess();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case APP_UPDATE_CHECK_RESULT_CODE:
                appUpdateCheck.endUpdate();
                // RESULT_OK skips auto login; any other result, such as a cancel, goes on as if no
                // update had run.
                if(resultCode != RESULT_OK) {
                    autoTransit();
                }
                break;
        }
    }

    /**
     * 画面再設定
     */
    @Override
    protected void onResume() {
        super.onResume();

        String user_id = SharedPrefsUtil.getStringValue("default_user_id");
        String pass_word = SharedPrefsUtil.getStringValue("default_pass_word");
        // Both fields are filled only when both saved values exist. For example, with a saved ID
        // "u1" and no saved password, both fields are cleared.
        if(!TextUtils.isEmpty(user_id) && !TextUtils.isEmpty(pass_word)) {
            etUserId.setText(SharedPrefsUtil.getStringValue("default_user_id"));
            etPassWord.setText(SharedPrefsUtil.getStringValue("default_pass_word"));
        }
        else {
            etUserId.setText("");
            etPassWord.setText("");
        }
    }

    /**
     * ログイン実行
     */
    private void onUserLogin() {
        String user_id = etUserId.getText();
        String pass_word = etPassWord.getText();

        // The checks run in this order, so only one toast shows. Both fields empty gives the
        // combined message; ID "u1" with an empty password gives only the password message.
        if(TextUtils.isEmpty(user_id) && TextUtils.isEmpty(pass_word)) {
            // ユーザーIDもパスワードは必須です。
            ToastUtil.showToast(getString(R.string.error_msg_user));
            return;
        }
        else if(TextUtils.isEmpty(user_id)) {
            // ユーザーIDは必須です。
            ToastUtil.showToast(getString(R.string.error_msg_user_id_empty));
            return;
        }
        else if(TextUtils.isEmpty(pass_word)) {
            // パスワードは必須です。
            ToastUtil.showToast(getString(R.string.error_msg_pass_word_empty));
            return;
        }

        // Sends the typed values, not the saved ones. doSuccess and doError each call their super
        // method first, so SimpleCallback's own handling runs before the code here.
        NetworkUtils.getInstance().requestUserLogin(user_id, pass_word, new SimpleCallback(mContext, true) {
            @Override
            public void doSuccess(String status, Object o) {
                super.doSuccess(status, o);

                // The success payload is taken to be a JSON string; a value of another type would
                // make this cast throw.
                String result = (String)o;

                boolean isEulaAgreement = false;
                boolean isPrivacyAgreement = false;
                // Both agreement flags stay false if their keys are absent or parsing fails before
                // reaching them.
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    // getString throws if "token" or "userObjectId" is missing. The catch then
                    // skips everything below, including saving the credentials and profile, but
                    // the login still goes on to the screen change.
                    SharedPrefsUtil.setStringValue("user_login_token", jsonObject.getString("token"));
                    SharedPrefsUtil.setStringValue("user_login_user_id",jsonObject.getString("userObjectId"));
                    if(jsonObject.has("agreeEULA"))
                        isEulaAgreement = jsonObject.getBoolean("agreeEULA");
                    if(jsonObject.has("agreePrivacy"))
                        isPrivacyAgreement = jsonObject.getBoolean("agreePrivacy");
                    // Credentials are saved only after the token is stored, so the next
                    // autoTransit finds a token to go with them.
                    SharedPrefsUtil.setStringValue("default_user_id", etUserId.getText());
                    SharedPrefsUtil.setStringValue("default_pass_word", etPassWord.getText());

                    // "user" is saved as a raw string and then parsed again to read its optional
                    // role and locale entries.
                    String strUser = jsonObject.getString("user");
                    SharedPrefsUtil.setStringValue("user_profile", strUser);
                    JSONObject jsonUser = new JSONObject(strUser);
                    if(jsonUser.has("roleName")) {
                        SharedPrefsUtil.setStringValue("user_login_user_roll", jsonUser.getString("roleName"));
                    }
                    if(jsonUser.has("localeInfo")) {
                        SharedPrefsUtil.setStringValue("locale_info", jsonUser.getString("localeInfo"));
                        // Runs only after "locale_info" has been written, so it reads the new
                        // value.
                        UnitChanger.INSTANCE.activateLocaleInfo();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                
                // "S" marks a successful login in the click event; the error path sends "F" with
                // the server error code.
                AnalyticsUtils.INSTANCE.sendCustomEvent(
                        AnalyticsUtils.UiEvent.INSTANCE.makeBundleUiEvent(
                                getNowScreenObject(),
                                AnalyticsUtils.UiEvent.ComponentId.LOGIN,
                                AnalyticsUtils.UiEvent.Event.CLICK,
                                AnalyticsUtils.UiEvent.EventParams.Companion.makeParams(
                                        "S", "", ""),
                                AnalyticsUtils.UiEvent.EventParamsName.Companion.makeParamsName()
                        )
                );

                EulaData.INSTANCE.setAgreeFlags(
                        isEulaAgreement,
                        isPrivacyAgreement
                );
                // setAgreeFlags must run first, since the view type comes from those flags. Type
                // None sends the user to home with the launch extras; any other type loads the
                // agreement data and opens the agreement screen in the callback.
                if( EulaData.INSTANCE.getViewEulaData().getType() == EulaData.EulaType.None ) {
                    // 規約が全て同意済みならホーム画面へ
                    HomeActivity.start(mContext, bundle);
                } else {
                    // 規約の同意がされていないなら規約画面へ
                    EulaData.INSTANCE.callAPI(
                            mContext,
                            unit -> {
                                EulaAgreementActivity.Companion.start(mContext);
                                return null;
                            }
                    );
                }
                // Runs right away, before the agreement callback fires, so the agreement screen
                // starts with this activity already finishing.
                finish();
            }

            @Override
            public void doError(String status, String errorCode, String errMessage) {
                super.doError(status, errorCode, errMessage);

                // 通知から到着した場合はインフォメーション画面に遷移する
                boolean isPushNotification = receivedPushMessageProcess();
                AnalyticsUtils.INSTANCE.sendCustomEvent(
                        AnalyticsUtils.UiEvent.INSTANCE.makeBundleUiEvent(
                                getNowScreenObject(),
                                AnalyticsUtils.UiEvent.ComponentId.LOGIN,
                                AnalyticsUtils.UiEvent.Event.CLICK,
                                AnalyticsUtils.UiEvent.EventParams.Companion.makeParams(
                                        "F",
                                        errorCode,
                                        "UNDEF"),
                                AnalyticsUtils.UiEvent.EventParamsName.Companion.makeParamsName()
                        )
                );
                ToastUtil.showToast(errMessage);
                if(!isPushNotification) {
                    // A "404" error code opens the unlock web page, whose path ends with "/" and
                    // the typed user ID, unless a push notification was already handled.
                    if (!TextUtils.isEmpty(errorCode) && errorCode.equals("404")) {
                        // 404が返ってきた場合はロックアウト画面へ遷移
                        WebViewActivity.start(mContext, WebViewActivity.WebScreenType.UNLOCK,
                                String.format("%s/%s", "https://app.example/web/lock/lock", etUserId.getText()));
                    }
                }
            }
        });
    }

    // プッシュ通知から遷移してきた場合
    private boolean receivedPushMessageProcess() {
        // Reads the current intent's extras again, not the stored bundle; the field only guards
        // against there being none.
        if( bundle == null ) return false;
        PushMessagingNotification.Messaging pushMessaging = new PushMessagingNotification.Messaging(getIntent().getExtras());
        // Only the SystemOrOwner type opens the notice list for that notice ID. Any other type
        // returns false and leaves the caller's flow unchanged.
        if( pushMessaging.getType() == PushMessagingNotification.Messaging.Type.SystemOrOwner) {
            NoticeListActivity.start(mContext, pushMessaging.getNoticeId());
            return true;
        }
        return false;
    }

    /**
     * Buttons are bound by ID through the view binding; each button's listener calls this method.
     */
    @OnClick({R.id.btn_info, R.id.btn_reset_pass, R.id.btn_login})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_info:
                // お知らせ
                NoticeListActivity.start(this);
                break;

            case R.id.btn_reset_pass:
                // パスワードリセット
                WebViewActivity.start(this, WebViewActivity.WebScreenType.PW_RESET);
                break;

            case R.id.btn_login:
                // ログイン
                onUserLogin();
                break;
        }
    }

    @Override
    public AnalyticsUtils.Screen.ScreenName getAnalyticsScreen() {
        return AnalyticsUtils.Screen.ScreenName.LOGIN;
    }

    @Override
    public AnalyticsUtils.Screen.ScreenParams getAnalyticsScreenParams() {
        return AnalyticsUtils.Screen.ScreenParams.Companion.makeParams();
    }

    /**
     * Builds a new screen object on each call, with the same name and empty params as
     * getAnalyticsScreen and getAnalyticsScreenParams. It is used as the screen of the login click
     * events.
     */
    public AnalyticsUtils.Screen.ScreenObject getNowScreenObject() {
        return new AnalyticsUtils.Screen.ScreenObject(
                AnalyticsUtils.Screen.ScreenName.LOGIN,
                AnalyticsUtils.Screen.ScreenParams.Companion.makeParams(),
                AnalyticsUtils.Screen.ScreenParamsName.Companion.makeParamsName()
        );
    }
}
