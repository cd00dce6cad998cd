/*
 * Thin static wrappers over the app's default SharedPreferences, reached through BaseApplication's
 * context, plus login-session helpers built on them. Each setter opens a fresh editor and commits
 * synchronously. Each getter returns a fixed default when the key is absent: an empty string,
 * false or zero. getDefaultUser and onLogout work on the same string keys for the stored profile
 * and login data.
 */
package jp.co.calronix.android.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import jp.co.calronix.android.base.BaseApplication;
import jp.co.calronix.android.network.bean.UserBean;

public class SharedPrefsUtil {

    /**
     * 获取 SharedPreferences 对象
     */
    private static SharedPreferences getDefaultSharedPreferences() {
        return PreferenceManager
                .getDefaultSharedPreferences(BaseApplication.getContext());
    }

    private static SharedPreferences.Editor getDefaultEditor() {
        return getDefaultSharedPreferences().edit();
    }

    /**
     * 存储String值
     */
    public static void setStringValue(String name, String value) {
        // commit writes to disk before returning; its boolean success result is ignored here.
        getDefaultEditor().putString(name, value).commit();
    }

    /**
     * 获取String值
     */
    public static String getStringValue(String name) {
        // A missing key gives "" rather than null, so callers can test the result with
        // TextUtils.isEmpty.
        return getDefaultSharedPreferences().getString(name, "");
    }

    /**
     * 存储boolean值
     */
    public static void setBooleanValue(String name, boolean value) {
        getDefaultEditor().putBoolean(name, value).commit();
    }

    /**
     * 获取boolean值
     */
    public static boolean getBooleanValue(String name) {
        return getDefaultSharedPreferences().getBoolean(name, false);
    }

    /**
     * 存储long值
     */
    public static void setLongValue(String name, long value) {
        getDefaultEditor().putLong(name, value).commit();
    }

    /**
     * 获取long值
     */
    public static long getLongValue(String name) {
        return getDefaultSharedPreferences().getLong(name, 0l);
    }

    /**
     * 存储int值
     */
    public static void setIntValue(String name, int value) {
        getDefaultEditor().putInt(name, value).commit();
    }

    /**
     * 获取int值
     */
    public static int getIntValue(String name) {
        return getDefaultSharedPreferences().getInt(name, 0);
    }

    /**
     * 存储float值
     */
    public static void setFloatValue(String name, float value) {
        getDefaultEditor().putFloat(name, value).commit();
    }

    /**
     * 获取float值
     */
    public static float getFloatValue(String name) {
        return getDefaultSharedPreferences().getFloat(name, 0);
    }
    
    
    //用户个人信息
    public static UserBean getDefaultUser(){
    	String defaultUser = SharedPrefsUtil.getStringValue("user_profile");
        // The profile is stored as Gson JSON under "user_profile". When nothing is stored, the
        // empty-string default is what Gson receives to parse.
        return new Gson().fromJson(defaultUser, UserBean.class);
    }
    
    public static void onLogout() {
    	// Token, user id and role are blanked to empty strings. Profile and locale get null, which
    	// in SharedPreferences removes the key. Both cases read back as "" through getStringValue.
    	SharedPrefsUtil.setStringValue("user_login_token", "");
    	SharedPrefsUtil.setStringValue("user_login_user_id", "");
    	SharedPrefsUtil.setStringValue("user_login_user_roll", "");
    	SharedPrefsUtil.setStringValue("user_profile", null);
    	SharedPrefsUtil.setStringValue("locale_info", null);
    }

}
