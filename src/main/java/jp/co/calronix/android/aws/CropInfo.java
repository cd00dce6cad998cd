/*
 * Carries the four strings sent as the payload of the Lambda call: dtkn, uid, rol and lng.
 * AWSUtils fills lng from the app's language setting. The object is a plain holder with getters
 * and setters, and it logs its values when built.
 */
package jp.co.calronix.android.aws;

import jp.co.calronix.android.utils.Debug;

public class CropInfo {
    private String dtkn;
    private String uid;
    private String rol;
    private String lng;

    /**
     * Values are stored without checks, so null or empty strings go into the payload unchanged;
     * the order matches the call in AWSUtils.
     */
    public CropInfo(String dtkn, String uid, String rol, String lng) {
        this.dtkn = dtkn;
        this.uid = uid;
        this.rol = rol;
        this.lng = lng;
        Debug.e("dtkn:"+dtkn+"\nuid:"+uid+"\nrol:"+rol+"\nlng:"+lng);
    }

    public void setDtkn(String dtkn) {
        this.dtkn = dtkn;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setRol(String rol) {
        this.rol = rol;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getDtkn() {
        return dtkn;
    }

    public String getUid() {
        return uid;
    }

    public String getRol() {
        return rol;
    }

    public String getLng() {
        return lng;
    }
}
