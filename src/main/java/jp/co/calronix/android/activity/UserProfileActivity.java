/*
 * Shows the signed-in user's profile in an editable form and sends changes to the server. init
 * sets up a square-crop image picker, fills the form from the stored default user, then requests
 * the profile. A successful profile response is stored under "user_profile" and triggers the
 * country-list request, whose success fills the form again and finds the user's country. Dialog
 * results come back through onSettingDialogFragmentCallback, keyed by the tag each dialog was
 * shown with: the image tag leads to a permission check and then the camera or album, and the
 * country tag sets the chosen country. Saving checks the fields locally, checks the email with the
 * server, then saves and updates stored preferences.
 */
package jp.co.calronix.android.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import jp.co.calronix.android.R;
import jp.co.calronix.android.base.BaseActivity;
import jp.co.calronix.android.base.GlideApp;
import jp.co.calronix.android.datafilter.UnitChanger;
import jp.co.calronix.android.dialog.SelectConfirmDialog;
import jp.co.calronix.android.network.CropAPIUtils;
import jp.co.calronix.android.network.NetworkUtils;
import jp.co.calronix.android.network.bean.ProfileCountryListItem;
import jp.co.calronix.android.network.bean.UserBean;
import jp.co.calronix.android.network.callback.SimpleCallback;
import jp.co.calronix.android.utils.AnalyticsUtils;
import jp.co.calronix.android.utils.SharedPrefsUtil;
import jp.co.calronix.android.utils.Utils;
import jp.co.calronix.android.utils.medias.ImagePick;
import jp.co.calronix.android.utils.medias.StorageSpaceException;
import jp.co.calronix.android.widget.CircleImageView;
import jp.co.calronix.android.widget.CustomEditText;
import jp.co.dialog.MyAlertDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileActivity extends BaseActivity implements SelectConfirmDialog.OnCallbackListener, ImagePick.OnImageListener, AnalyticsUtils.AnalyticsActivity {
    /**
     * Opens this screen with a bottom-to-top enter animation; the cast means context must be an
     * AppCompatActivity, or a ClassCastException follows right after the activity has been
     * started.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, UserProfileActivity.class));
        ((AppCompatActivity)context).overridePendingTransition(R.anim.activity_enter_down_to_top, R.anim.activity_anim_stationary);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_profile;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the top-to-down exit that mirrors the enter animation in start; the close button
        // also leaves through here.
        overridePendingTransition(0, R.anim.activity_out_top_to_down);
    }

    private ImagePick imagePick;
    private UserBean mUser;
    private List<ProfileCountryListItem> profileCountryList;
    /**
     * Holds -1 until a country is picked or matched; while it is -1, save falls back to the user's
     * stored region id.
     */
    private int selectedProfileCountryIndex = -1;

    @BindView(R.id.iv_user_icon)
    CircleImageView ivUserIcon;
    @BindView(R.id.tv_user_icon)
    TextView tvUserIcon;
    @BindView(R.id.et_user_id)
    CustomEditText etUserId;
    @BindView(R.id.et_first_name)
    CustomEditText etFirstName;
    @BindView(R.id.et_last_name)
    CustomEditText etLastName;
    @BindView(R.id.et_pass_word)
    CustomEditText etPassWord;
    @BindView(R.id.et_new_pass_word)
    CustomEditText etNewPassWord;
    @BindView(R.id.et_new_pass_word_again)
    CustomEditText etNewPassWordAgain;
    @BindView(R.id.et_email)
    CustomEditText etEmail;
    @BindView(R.id.et_telephone)
    CustomEditText etTelephone;
    @BindView(R.id.et_zip_code)
    CustomEditText etZipCode;
    @BindView(R.id.et_country)
    CustomEditText etCountry;
    @BindView(R.id.et_address)
    CustomEditText etAddress;
    @Override
    protected void init() {
        // Picker settings must be applied before any pick so that results come back cropped to a
        // square 400x400 image; initUserProfile runs first so cached values show while the network
        // request is in flight.
        imagePick = ImagePick.init(mContext, this);
        imagePick.setCrop(true);
        imagePick.setAspectX(400);
        imagePick.setAspectY(400);
        imagePick.setOutputX(400);
        imagePick.setOutputY(400);
        initUserProfile();
        requestUserProfile();
    }

    private void requestUserProfile() {
        // On success the raw data is turned into a string, stored as "user_profile", and only then
        // is the country list requested; this chain is the only place profileCountryList gets
        // loaded.
        NetworkUtils.getInstance().requestProfile(new SimpleCallback(mContext, true) {
            @Override
            public void doSuccess(String msg, Object data) {
                super.doSuccess(msg, data);
                String profileBean = String.valueOf(data);
                SharedPrefsUtil.setStringValue("user_profile", profileBean);
                requestCountryList();
            }
        });
    }

    /**
     * Remembers which image source was chosen, because permissionGranted runs later, after the
     * permission result, and must still know it.
     */
    private int selectAction;
    @Override
    public void onSettingDialogFragmentCallback(String tag, int option) {
        // These tags must match the tags passed to show() in onClicked.
        if (tag.equals("_selectImage")) {
            selectAction = option;
            // Option 0 needs camera and write-storage permission and option 1 needs read and write
            // storage; any other option requests nothing.
            if (option == 0) {
                checkPermission(Manifest.permission.CAMERA, Manifest.permission
                        .WRITE_EXTERNAL_STORAGE);
            } else if (option == 1) {
                checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                        .WRITE_EXTERNAL_STORAGE);
            }
        } else if (tag.equals("_selectCounty")) {
            // option is an index into profileCountryList, because onClicked built the dialog items
            // in list order.
            selectedProfileCountryIndex = option;
            etCountry.setText(profileCountryList.get(option).getLabel());
        }
    }

    @Override
    protected void permissionGranted() {
        super.permissionGranted();
        // Any value other than 0 opens the album.
        if (selectAction == 0) {
            try {
                imagePick.startCamera();
            } catch (StorageSpaceException e) {
                e.printStackTrace();
            }
        } else {
            imagePick.startAlbumSingle();
        }
    }

    @OnClick({R.id.btn_close, R.id.btn_select_image, R.id.lv_select_country, R.id.btn_save})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                onBackPressed();
                break;
            case R.id.btn_select_image:
                SelectConfirmDialog.newInstance(getResources().getStringArray(R.array.profile_select_image), null)
                        .show(getSupportFragmentManager(), "_selectImage");
                break;
            case R.id.lv_select_country: {
                // Tapping the country row does nothing until the country list has loaded.
                if (profileCountryList == null) break;
                ArrayList<CharSequence> items = new ArrayList<>();
                for (ProfileCountryListItem spinnerEntries : profileCountryList) {
                    items.add(spinnerEntries.getLabel());
                }
                SelectConfirmDialog.newInstance(items.toArray(new CharSequence[0]), null)
                        .show(getSupportFragmentManager(), "_selectCounty");
            } break;
            case R.id.btn_save:
                requestUserProfileSave();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Forwarding the result lets the picker report the finished image through
            // onSinglePath.
            imagePick.onActivityResult(requestCode, resultCode, data);
        } catch (StorageSpaceException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSinglePath(String path) {
        // A single picked, cropped image is uploaded at once; there is no separate confirm step.
        requestUserProfileAvatar(path);
    }
    /**
     * Left empty because the picker is only ever started in single mode here.
     */
    @Override
    public void onMultiPaths(List<String> paths) {

    }

    private void requestUserProfileAvatar(String path) {
        NetworkUtils.getInstance().requestProfileAvatar(path, false, new SimpleCallback(mContext, true) {
            @Override
            public void doSuccess(String msg, Object data) {
                super.doSuccess(msg, data);
                // After a 1000 ms delay the loading indicator is hidden and the profile is fetched
                // again so the new avatar appears.
                mHandler.postDelayed(() -> {
                    hideLoading();
                    requestUserProfile();
                }, 1000);
            }
        });
    }

    private void requestCountryList() {
        CropAPIUtils.INSTANCE.requestProfileCountryList(new SimpleCallback(this) {
            @Override
            public void doSuccess(String msg, Object data) {
                super.doSuccess(msg, data);
                // The data is cast to a list without a check; initUserProfile then resets every
                // text field from the stored user and matches the country, so anything typed
                // before this point is replaced.
                profileCountryList = (List<ProfileCountryListItem>) data;
                initUserProfile();
            }

            @Override
            public void onFinish(boolean result) {
                super.onFinish(result);
            }
        });
    }

    /**
     * Checks run in a fixed order, and the first one that fails shows its dialog and returns
     * before any network call.
     */
    private void requestUserProfileSave() {
        String firstName = etFirstName.getText();
        // First and last names may be empty or up to 100 characters; 101 characters is rejected.
        if (!TextUtils.isEmpty(firstName) && firstName.length() > 100) {
            showErrorDialog(getString(R.string.error_firstname_length));
            return;
        }
        String lastName = etLastName.getText();
        if (!TextUtils.isEmpty(lastName) && lastName.length() > 100) {
            showErrorDialog(getString(R.string.error_lastname_length));
            return;
        }
        String oldPassword = etPassWord.getText();
        String password = etNewPassWord.getText();
        String rePassword = etNewPassWordAgain.getText();
        // A password change happens only when all three fields are filled: the new password must
        // be 8 to 40 characters, equal to the repeat, and the old password must equal the stored
        // "default_pass_word". For example, "abc12345" (8 characters) passes the length check and
        // "abc1234" (7) fails.
        if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(rePassword) && !TextUtils.isEmpty(oldPassword)) {
            int length = password.length();
            if (length < 8 || length > 40) {
                showErrorDialog(getString(R.string.error_password_length));
                return;
            }
            if (!password.equals(rePassword)) {
                showErrorDialog(getString(R.string.error_msg_new_password));
                return;
            }
            if (!oldPassword.equals(SharedPrefsUtil.getStringValue("default_pass_word"))) {
                showErrorDialog(getString(R.string.error_msg_password));
                return;
            }
        } else {
            // All three fields empty means no password change, and validation continues.
            if (TextUtils.isEmpty(password) && TextUtils.isEmpty(rePassword) && TextUtils.isEmpty(oldPassword)) {

            } else {
                // If only some fields are filled, different new and repeat values give the
                // mismatch message; otherwise, for example matching new passwords with an empty
                // old one, the wrong-password message is shown.
                if (!password.equals(rePassword)) {
                    showErrorDialog(getString(R.string.error_msg_new_password));
                }
                else {
                    showErrorDialog(getString(R.string.error_msg_password));
                }
                return;
            }
        }

        String email = etEmail.getText();
        // Email is optional, but a non-empty value must pass Utils.isEmailAddress.
        if (!TextUtils.isEmpty(email) && !Utils.isEmailAddress(email)) {
            showErrorDialog(getString(R.string.error_msg_email));
            return;
        }
        String telephone = etTelephone.getText();
        String zipCode = etZipCode.getText();
        // Zip codes are limited to 12 characters.
        if (!TextUtils.isEmpty(zipCode) && zipCode.length() > 12) {
            showErrorDialog(getString(R.string.error_zipcode_length));
            return;
        }
        String country = etCountry.getText();
        String address = etAddress.getText();
        // Uses the value of the picked or matched list item if there is one; otherwise it falls
        // back to the user's current region id as a hex string.
        String regionId = (profileCountryList != null && selectedProfileCountryIndex >= 0)
                ? profileCountryList.get(selectedProfileCountryIndex).getValue()
                : mUser.getRegionIdToHexString();
        String defaultUserId = SharedPrefsUtil.getStringValue("user_login_user_id");
        // The server first checks whether this email belongs to another account, given the
        // logged-in user id; true blocks the save with an overlap error.
        CropAPIUtils.INSTANCE.requestUserOverlap(email,defaultUserId, new SimpleCallback(mContext, true) {
            @Override
            public void doSuccess(String msg, Object data) {
                super.doSuccess(msg, data);
                boolean emailOverlap = (boolean) data;
                if (emailOverlap) {
                    showErrorDialog(getString(R.string.error_msg_email_overlap));
                    return;
                }
                // When no password change was requested, password is empty at this point.
                CropAPIUtils.INSTANCE.requestProfileSave(firstName, lastName, email, telephone, zipCode, country, regionId, address, password, new SimpleCallback(mContext, true) {
                    @Override
                    public void doSuccess(String msg, Object data) {
                        super.doSuccess(msg, data);
                        // Stored login values are updated only when non-empty, so leaving email or
                        // password blank keeps the old stored ones.
                        if (!TextUtils.isEmpty(email)) {
                            SharedPrefsUtil.setStringValue("default_user_id", email);
                        }
                        if (!TextUtils.isEmpty(password)) {
                            SharedPrefsUtil.setStringValue("default_pass_word", password);
                        }
                        try {
                            // The response replaces the stored profile; token and localeInfo are
                            // copied out only when present, and a new localeInfo is activated
                            // through UnitChanger. A JSON error is only printed, and the saved
                            // dialog still appears.
                            String userProfileBeen = (String) data;
                            SharedPrefsUtil.setStringValue("user_profile", userProfileBeen);
                            JSONObject jsonObject = new JSONObject(userProfileBeen);
                            if (jsonObject.has("token"))
                                SharedPrefsUtil.setStringValue("user_login_token", jsonObject.getString("token"));
                            if (jsonObject.has("localeInfo")) {
                                SharedPrefsUtil.setStringValue("locale_info", jsonObject.getString("localeInfo"));
                                UnitChanger.INSTANCE.activateLocaleInfo();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Closing the confirmation dialog finishes the activity.
                        MyAlertDialog builder = new MyAlertDialog(mContext).builder();
                        builder.setTitle(getString(R.string.information_title))
                                .setMsg(getString(R.string.information_msg_saved))
                                .setPositiveButton(getString(R.string.error_btn_close),
                                        v -> finish()).show();
                    }
                });
            }
        });
    }

    private void initUserProfile() {
        mUser = SharedPrefsUtil.getDefaultUser();
        // The avatar bytes are decoded by Utils.decodeBitmapBytes and loaded at 300x300 into the
        // circular view.
        GlideApp.with(mContext)
                .load(Utils.decodeBitmapBytes(mUser.getAvatar()))
                .override(300, 300)
                .into(ivUserIcon);
        tvUserIcon.setText(Utils.getUserNameSplit(mUser.getFirstName(), mUser.getLastName()));
        etUserId.setText(mUser.getUserId());
        etFirstName.setText(mUser.getFirstName());
        etLastName.setText(mUser.getLastName());
        etEmail.setText(mUser.getEmail());
        etTelephone.setText(mUser.getTelephone());
        etZipCode.setText(mUser.getZipcode());
        if (profileCountryList != null) {
            int i = 0;
            // Each item's value is compared with the user's hex region id; the loop doesn't break,
            // so the last match wins, and no match leaves the country text and the index
            // unchanged.
            for (ProfileCountryListItem profileCountryListItem : profileCountryList) {
                if (profileCountryListItem.getValue().equals(mUser.getRegionIdToHexString())) {
                    etCountry.setText(profileCountryListItem.getLabel());
                    selectedProfileCountryIndex = i;
                }
                i++;
            }
        }
        etAddress.setText(mUser.getAddress());
    }

    /**
     * Shows an error dialog whose OK button is given no click listener.
     */
    private void showErrorDialog(String msg) {
        MyAlertDialog builder = new MyAlertDialog(mContext).builder();
        builder.setTitle(getString(R.string.error_msg_title))
                .setMsg(msg)
                .setPositiveButton(getString(R.string.error_btn_ok), null)
                .show();
    }

    @Override
    public AnalyticsUtils.Screen.ScreenName getAnalyticsScreen() {
        return getNowScreenObject().getScreen();
    }

    @Override
    public AnalyticsUtils.Screen.ScreenParams getAnalyticsScreenParams() {
        return getNowScreenObject().getScreenParams();
    }

    @Override
    public AnalyticsUtils.Screen.ScreenObject getNowScreenObject() {
        // A new screen object is built on each call, and the two getters above each build their
        // own.
        return new AnalyticsUtils.Screen.ScreenObject(
                AnalyticsUtils.Screen.ScreenName.USER_SETTING,
                AnalyticsUtils.Screen.ScreenParams.Companion.makeParams(),
                AnalyticsUtils.Screen.ScreenParamsName.Companion.makeParamsName()
        );
    }
}
