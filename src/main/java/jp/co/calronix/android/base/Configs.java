/*
 * Holds two fixed web page addresses, one for unlocking an account and one for the first step of a
 * password reset.
 */
package jp.co.calronix.android.base;

public class Configs {
    public static final String WEB_ACCOUNT_UNLOCK = "https://staging.app.example/web/lock/lock";
    public static final String WEB_PASSWORD_RESET = "https://staging.app.example/web/forgetpassword/step1";
}
