/*
 * Gives callers one object through which every service request goes. Each public request method
 * passes its arguments, the SimpleCallback included, unchanged to the matching method on
 * CropAPIUtils.INSTANCE. getInstance creates a shared instance on first use and after that returns
 * the one held in the public static field. No state is kept here beyond that field, so the methods
 * need no particular call order.
 */
package jp.co.calronix.android.network;

import jp.co.calronix.android.network.callback.SimpleCallback;

public class NetworkUtils implements Cst {

    /**
     * Creates an instance only when the field is null. Because the field and the constructor are
     * both public, callers can also store their own instance there or build separate ones, and
     * getInstance returns whatever the field holds.
     */
    public static NetworkUtils getInstance() {
        if (instance == null) instance = new NetworkUtils();
        return instance;
    }

    public static NetworkUtils instance;

    public NetworkUtils() {}

    /**
     * Both credentials are forwarded as given, and nothing here checks them for null or empty
     * values.
     */
    public void requestUserLogin(String userId, String passwd, SimpleCallback callback) {
        CropAPIUtils.INSTANCE.requestUserLogin(userId, passwd, callback);
    }

    /**
     * Logout takes the same user ID and password pair as login and forwards both unchanged.
     */
    public void requestUserLogout(String userId, String passwd, SimpleCallback callback) {
        CropAPIUtils.INSTANCE.requestUserLogout(userId, passwd, callback);
    }

    /**
     * page is forwarded as an int with no range check here. Cst defines PAGE_SIZE as 10, but this
     * method does not use it.
     */
    public void requestNoticeList(int page, SimpleCallback callback) {
        CropAPIUtils.INSTANCE.requestNoticeList(page, callback);
    }

    public void requestNoticeRead(String id, SimpleCallback callback) {
        CropAPIUtils.INSTANCE.requestNoticeRead(id, callback);
    }

    public void requestBlockList(SimpleCallback callback) {
        CropAPIUtils.INSTANCE.requestBlockList(callback);
    }

    public void requestBlock(String blockId, String planId, SimpleCallback callback) {
        CropAPIUtils.INSTANCE.requestBlock(blockId, planId, callback);
    }

    public void requestGetShape(String fieldId, SimpleCallback callback) {
        CropAPIUtils.INSTANCE.requestGetShape(fieldId, callback);
    }

    public void requestSatelliteList(String fieldId, String day, String source, SimpleCallback callback) {
        CropAPIUtils.INSTANCE.requestSatelliteList(fieldId, day, source, callback);
    }

    public void requestSoilSensor(String blockId, String startDatetime, String endDatetime, SimpleCallback callback) {
        CropAPIUtils.INSTANCE.requestSoilSensor(blockId, startDatetime, endDatetime, callback);
    }

    public void requestFieldRecordGetIrrigationRecord(String blockId, String startDate, String endDate, String scoutUserName, SimpleCallback callback) {
        CropAPIUtils.INSTANCE.requestFieldRecordGetIrrigationRecord(blockId, startDate, endDate, scoutUserName, callback);
    }
    public void requestGetFlowMeterHourly(String blockId, String startDate, String endDate, SimpleCallback callback) {
        CropAPIUtils.INSTANCE.requestGetFlowMeterHourly(blockId, startDate, endDate, callback);
    }

    public void requestScoutGet(String blockId, SimpleCallback callback) {
        CropAPIUtils.INSTANCE.requestScoutGet(blockId, callback);
    }

    public void requestScoutDelete(String scoutsId, SimpleCallback callback) {
        CropAPIUtils.INSTANCE.requestScoutDelete(scoutsId, callback);
    }
    public void requestSaveResponse(String blockId, String scoutsId, String class1, String class2, String groupId, SimpleCallback callback) {
        CropAPIUtils.INSTANCE.requestSaveResponse(blockId, scoutsId, class1, class2, groupId, callback);
    }

    public void requestScoutGetFile(String planId, String filename, SimpleCallback callback) {
        CropAPIUtils.INSTANCE.requestScoutGetFile(planId, filename, callback);
    }

    /**
     * mediaType is passed through without a check here; Cst holds the strings photos, movies and
     * voices under its MEDIA_TYPE_ names.
     */
    public void requestScoutSaveFile(String blockId, String scoutsId, String mediaType, String filepath, SimpleCallback callback) {
        CropAPIUtils.INSTANCE.requestScoutSaveFile(blockId, scoutsId, mediaType, filepath, callback);
    }
    public void requestScoutSetSolved(String blockId, String scoutsId, boolean solved, SimpleCallback callback) {
        CropAPIUtils.INSTANCE.requestScoutSetSolved(blockId, scoutsId, solved, callback);
    }

    public void requestProfile(SimpleCallback callback) {
        CropAPIUtils.INSTANCE.requestProfile(callback);
    }

    /**
     * Both the path and the flag are forwarded, and this method does not choose between them when
     * both are given.
     */
    public void requestProfileAvatar(String imageAvatarPath, boolean useDefaultAvatar, SimpleCallback callback) {
        CropAPIUtils.INSTANCE.requestProfileAvatar(imageAvatarPath, useDefaultAvatar, callback);
    }

}
