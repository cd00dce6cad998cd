/*
 * Right-hand drawer menu that shows the stored default user's avatar, a name label, the full name
 * and a version text. It routes each menu item to another screen, to the system notification
 * settings, or to a logout confirmation. The constructor inflates the layout, binds views through
 * ButterKnife and fills in the profile. Clicks reach onClicked through the binding class. The
 * isShowLogoutDialog flag is shared between the logout dialog's callbacks and getNowScreenObject,
 * so analytics screen objects name the dialog only while it is open. The hosting screen must call
 * setDrawerLayout before the close button is used.
 */
package jp.co.calronix.android.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.calronix.android.R;
import jp.co.calronix.android.activity.LoginActivity;
import jp.co.calronix.android.activity.NotificationSettingActivity;
import jp.co.calronix.android.activity.UserProfileActivity;
import jp.co.calronix.android.activity.WebViewActivity;
import jp.co.calronix.android.activity.WebViewActivity.WebScreenType;
import jp.co.calronix.android.base.GlideApp;
import jp.co.calronix.android.network.NetworkUtils;
import jp.co.calronix.android.network.bean.UserBean;
import jp.co.calronix.android.network.callback.SimpleCallback;
import jp.co.calronix.android.utils.AnalyticsUtils;
import jp.co.calronix.android.utils.AnalyticsUtils.Screen;
import jp.co.calronix.android.utils.AnalyticsUtils.Screen.ScreenObject;
import jp.co.calronix.android.utils.AnalyticsUtils.Screen.ScreenParams;
import jp.co.calronix.android.utils.AnalyticsUtils.Screen.ScreenParamsName;
import jp.co.calronix.android.utils.AnalyticsUtils.Screen.ScreenName;
import jp.co.calronix.android.utils.AnalyticsUtils.UiEvent.ComponentId;
import jp.co.calronix.android.utils.AnalyticsUtils.UiEvent.Event;
import jp.co.calronix.android.utils.AnalyticsUtils.UiEvent.EventParams;
import jp.co.calronix.android.utils.AnalyticsUtils.UiEvent.EventParamsName;
import jp.co.calronix.android.utils.SharedPrefsUtil;
import jp.co.calronix.android.utils.ToastUtil;
import jp.co.calronix.android.utils.Utils;
import jp.co.dialog.MyAlertDialog;

public class RightMenuView extends LinearLayout{
    @BindView(R.id.iv_user_icon)
    CircleImageView ivUserIcon;
    @BindView(R.id.tv_user_icon)
    TextView tvUserIcon;
    @BindView(R.id.tv_user_nick)
    TextView tvUserNick;
    @BindView(R.id.tv_app_ver)
    TextView tvAppVer;

    /**
     * Set only through setDrawerLayout and null until then; the close button dereferences it.
     */
    private DrawerLayout drawerLayout;
    public RightMenuView(Context context) {
        this(context, null);
    }

    public RightMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    /**
     * Both shorter constructors chain here. The layout is inflated into this view before
     * ButterKnife.bind because binding looks up the ids among the inflated children, and
     * initUserProfile then needs those bound fields.
     */
    public RightMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setClickable(true);
        setBackgroundResource(R.color.colorBlackDark);
        inflate(context, R.layout.layout_navigationview, this);
        ButterKnife.bind(this);
        initUserProfile();
    }

    public void setDrawerLayout(DrawerLayout drawerLayout){
        this.drawerLayout = drawerLayout;
    }

    /**
     * True from the logout click until either dialog button is pressed; getNowScreenObject reads
     * it to choose LOGOUT_DIALOG over MENU.
     */
    boolean isShowLogoutDialog = false;
    /**
     * One handler for all eight listed ids, attached to each view by the binding class; the switch
     * picks the action by the clicked view's id.
     */
    @OnClick({R.id.lv_user_profile, R.id.btn_close,
            R.id.men_help, R.id.men_notice, R.id.men_terms,
            R.id.men_privacy, R.id.men_push, R.id.men_logout})
    void onClicked(View v){
        Intent intent ;
        switch(v.getId()){
            case R.id.btn_close:
                // Requires setDrawerLayout to have been called first, since drawerLayout starts
                // out null.
                drawerLayout.closeDrawers();
                break;
            case R.id.lv_user_profile:
                UserProfileActivity.start(getContext());
                break;
            case R.id.men_help:
                WebViewActivity.start(getContext(), WebScreenType.HELP);
                break;
            case R.id.men_notice:
                NotificationSettingActivity.Companion.start(getContext());
                break;
            case R.id.men_terms:
                WebViewActivity.start(getContext(), WebScreenType.SERVICE);
                break;
            case R.id.men_privacy:
                WebViewActivity.start(getContext(), WebScreenType.PRIVACY);
                break;
            case R.id.men_push:
                // The screen event is sent before the settings intent is attempted, so it is
                // recorded even if the jump below fails.
                AnalyticsUtils.INSTANCE.sendCustomEvent(Screen.INSTANCE.makeBundleScreen(ScreenName.PUSH_NOTICE, ScreenParams.Companion.makeParams(), ScreenParamsName.Companion.makeParamsName()));
                try {
                    // API 21 and later open the app's notification settings page; older versions
                    // fall back to the app details page in the else branch.
                    if (Build.VERSION.SDK_INT >= 21) {
                        intent = new Intent();
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        // Up to API 25 the settings page is given the package and uid under the
                        // extra names used here; from 26 on, the provider extra keys are used
                        // instead.
                        if (Build.VERSION.SDK_INT <= 25) {
                            intent.putExtra("app_package", getContext().getPackageName());
                            intent.putExtra("app_uid", getContext().getApplicationInfo().uid);
                        } else {
                            intent.putExtra("android.provider.extra.APP_PACKAGE", getContext().getPackageName());
                            intent.putExtra("android.provider.extra.CHANNEL_ID", getContext().getApplicationInfo().uid);
                        }
                        getContext().startActivity(intent);
                    } else {
					    // Targets this app's details page through a package: URI built from the
					    // package name.
					    intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                        getContext().startActivity(intent);
                    }
                } catch (Exception e1) {
                    // Any failure to start either intent, for example when no activity handles the
                    // action, ends here with a toast instead of a crash.
                    e1.printStackTrace();
                    ToastUtil.showToast("Failed to jump to notification settings page.");
                }
                break;
            case R.id.men_logout:
                // Set before checkUpdateScreen and before the dialog shows, so any screen object
                // built from now on names the logout dialog.
                isShowLogoutDialog = true;
                AnalyticsUtils.INSTANCE.checkUpdateScreen();
                new MyAlertDialog(getContext())
                        .builder()
                        .setTitle(null)
                        .setMsg(getContext().getString(R.string.logout_dialog_title))
                        .setNegativeButton(getContext().getString(R.string.logout_dialog_btn_cancel),
                                v12 -> {
                                    // Cancel clears the flag and updates the screen again,
                                    // returning analytics to the menu.
                                    isShowLogoutDialog = false;
                                    AnalyticsUtils.INSTANCE.checkUpdateScreen();
                                })
                        .setPositiveButton(getContext().getString(R.string.logout_dialog_btn_confirm),
                                v1 -> {
                                    // The flag is cleared before onLogout, so the logout click
                                    // event built there is tied to the MENU screen object rather
                                    // than the dialog.
                                    isShowLogoutDialog = false;
                                    onLogout();
                                }
                        ).show();

                break;
        }
    }

    /**
     * Public so the menu can be refreshed after the stored default user changes; it reads that
     * user from SharedPrefsUtil on every call.
     */
    public void initUserProfile(){
        UserBean userbean = SharedPrefsUtil.getDefaultUser();
        // The avatar bytes are decoded by Utils, and Glide loads the result into the icon at a
        // fixed 160 by 160 pixel size.
        GlideApp.with(getContext()).load(Utils.decodeBitmapBytes(userbean.getAvatar())).override(160,160).into(this.ivUserIcon);
        tvUserIcon.setText(Utils.getUserNameSplit(userbean.getFirstName(), userbean.getLastName()));
        // First and last name are joined with two spaces.
        tvUserNick.setText(userbean.getFirstName()+"  "+userbean.getLastName());
        tvAppVer.setText("3.3.1");
    }

    /**
     * Records the logout click, then asks the server to log out using the stored id and password
     * values; this code clears local state only after the request reports success.
     */
    private void onLogout(){
        AnalyticsUtils.INSTANCE.sendCustomEvent(AnalyticsUtils.UiEvent.INSTANCE.makeBundleUiEvent(getNowScreenObject(), ComponentId.LOGOUT, Event.CLICK, EventParams.Companion.makeParams(), EventParamsName.Companion.makeParamsName()));
        NetworkUtils.getInstance().requestUserLogout(SharedPrefsUtil.getStringValue("default_user_id"),
                SharedPrefsUtil.getStringValue("default_pass_word"),
                new SimpleCallback(getContext(), true){
                    @Override
                    public void doSuccess(String msg, final Object data) {
                        super.doSuccess(msg, data);
                    }
                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        if(isSuccess){
                            // Clears the stored login data, opens the login screen, then finishes
                            // the host activity; the context must be a FragmentActivity or the
                            // cast throws.
                            SharedPrefsUtil.onLogout();
                            LoginActivity.start(RightMenuView.this.getContext());
                            ((FragmentActivity)RightMenuView.this.getContext()).finish();
                        }
                    }
                });
    }

    /**
     * Screen object with an empty origin key; this is the one used for the logout click event.
     */
    public ScreenObject getNowScreenObject() {
        return getNowScreenObject("", null, null);
	}

	/**
	 * Same as above, but with origin key "H".
	 */
	public ScreenObject getNowScreenObjectFromHome() {
        return getNowScreenObject("H", null, null);
	}

	/**
	 * Origin key "D" plus a template crop id and an optional params name; a null params name gets
	 * the default.
	 */
	public ScreenObject getNowScreenObjectFromDetail(String templateCropId, ScreenParamsName screenParamsName) {
        return getNowScreenObject("D", templateCropId, screenParamsName);
	}

    /**
     * Shared builder for the three public variants. Example: with the dialog closed,
     * getNowScreenObjectFromDetail("x", null) yields MENU with params made from ("D", "x") and a
     * default params name. With the dialog open, every variant yields LOGOUT_DIALOG with default
     * params, ignoring keyFrom and templateCropId.
     */
    private ScreenObject getNowScreenObject(
            String keyFrom, String templateCropId, ScreenParamsName screenParamsName) {
        if (screenParamsName == null) {
			screenParamsName = ScreenParamsName.Companion.makeParamsName();
		}

        ScreenName screen;
        ScreenParams screenParams;
        if (isShowLogoutDialog) {
			screen = ScreenName.LOGOUT_DIALOG;
			screenParams = ScreenParams.Companion.makeParams();
        } else {
			screen = ScreenName.MENU;
            // Without a template crop id, only the origin key goes into the params.
            screenParams = (templateCropId != null)
					? ScreenParams.Companion.makeParams(keyFrom, templateCropId)
					: ScreenParams.Companion.makeParams(keyFrom);
		}

        return new ScreenObject(
				screen,
				screenParams,
				screenParamsName);
	}
}
