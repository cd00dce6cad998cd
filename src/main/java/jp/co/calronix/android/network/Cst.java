/*
 * Constants shared by the network layer: storage key strings, paging and size limits, the service
 * base URL and media-type names; NetworkUtils implements this interface to use them unqualified.
 */
package jp.co.calronix.android.network;

public interface Cst {
    // key
    String KEY_DEFAULT_USER_ID = "default_user_id";
    String KEY_DEFAULT_PASS_WORD = "default_pass_word";
    String KEY_LOGIN_USER_ID = "user_login_user_id";
    String KEY_LOGIN_USER_ROLL = "user_login_user_roll";
    String KEY_LOGIN_TOKEN = "user_login_token";
    String KEY_LOCALE_INFO = "locale_info";

    String KEY_USER_PROFILE = "user_profile";

    String KEY_EDITED_REPORT = "key_edited_block_report";

    int PAGE_SIZE = 10;
    /**
     * 200 × 1024 × 1024 = 209,715,200 and 999 × 1024 × 1024 = 1,047,527,424, both below the int
     * maximum of 2,147,483,647.
     */
    int MAX_SIZE_200MB = 200 * 1024 * 1024;
    int MAX_SIZE_999MB = 999 * 1024 * 1024;

    String BASE_URL = "https://service.example/appapi";
    String MEDIA_TYPE_PHOTOS = "photos";
    String MEDIA_TYPE_MOVIES = "movies";
    String MEDIA_TYPE_VOICES = "voices";
}
