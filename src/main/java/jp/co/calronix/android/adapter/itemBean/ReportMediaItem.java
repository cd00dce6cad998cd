/*
 * Extends the media bean with three network-bean references: an SPhoto, an SMove and an SVoice,
 * kept through plain getters and setters. No code here ties them to the inherited path or type
 * fields, so callers keep the two in step.
 */
package jp.co.calronix.android.adapter.itemBean;

import jp.co.calronix.android.network.bean.scout.SMove;
import jp.co.calronix.android.network.bean.scout.SPhoto;
import jp.co.calronix.android.network.bean.scout.SVoice;

public class ReportMediaItem extends MediaItem {
    private SPhoto sPhoto;
    private SMove sMove;
    private SVoice sVoice;

    public void setsPhoto(SPhoto sPhoto) {
        this.sPhoto = sPhoto;
    }

    public void setsMove(SMove sMove) {
        this.sMove = sMove;
    }

    public void setsVoice(SVoice sVoice) {
        this.sVoice = sVoice;
    }

    public SPhoto getsPhoto() {
        return sPhoto;
    }

    public SMove getsMove() {
        return sMove;
    }

    public SVoice getsVoice() {
        return sVoice;
    }
}
