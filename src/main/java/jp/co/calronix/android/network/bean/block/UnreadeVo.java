/*
 * Serializable set of sixteen unread counters: alert and comment counts labelled dias and today,
 * plus numbered counts alert1 to alert6 and comment1 to comment6. Each counter is an int that
 * starts at 0 and is set through its own setter. Nothing here sums the counters, so any total must
 * be worked out by the caller, and nothing keeps the labelled and numbered counts consistent with
 * each other. Block holds one of these through its unreadVo field.
 */
package jp.co.calronix.android.network.bean.block;

import java.io.Serializable;

/**
 * Data class of UnreadeVo
 */
public class UnreadeVo implements Serializable {
    private int diasComment;
    private int todayComment;
    private int diasAlert;
    private int todayAlert;
    /**
     * The six numbered alert slots are independent ints. Setting alert3, for example, leaves the
     * other five slots and diasAlert and todayAlert unchanged.
     */
    private int alert1;
    private int alert2;
    private int alert3;
    private int alert4;
    private int alert5;
    private int alert6;
    /**
     * The comment slots mirror the alert slots one to one, comment1 to comment6, and are just as
     * independent of diasComment and todayComment.
     */
    private int comment1;
    private int comment2;
    private int comment3;
    private int comment4;
    private int comment5;
    private int comment6;

    /**
     * No setter checks its argument, so a negative count is stored as given.
     */
    public void setDiasComment(int diasComment) {
        this.diasComment = diasComment;
    }

    public void setTodayComment(int todayComment) {
        this.todayComment = todayComment;
    }

    public void setDiasAlert(int diasAlert) {
        this.diasAlert = diasAlert;
    }

    public void setTodayAlert(int todayAlert) {
        this.todayAlert = todayAlert;
    }

    public void setAlert1(int alert1) {
        this.alert1 = alert1;
    }

    public void setAlert2(int alert2) {
        this.alert2 = alert2;
    }

    public void setAlert3(int alert3) {
        this.alert3 = alert3;
    }

    public void setAlert4(int alert4) {
        this.alert4 = alert4;
    }

    public void setAlert5(int alert5) {
        this.alert5 = alert5;
    }

    public void setAlert6(int alert6) {
        this.alert6 = alert6;
    }

    public void setComment1(int comment1) {
        this.comment1 = comment1;
    }

    public void setComment2(int comment2) {
        this.comment2 = comment2;
    }

    public void setComment3(int comment3) {
        this.comment3 = comment3;
    }

    public void setComment4(int comment4) {
        this.comment4 = comment4;
    }

    public void setComment5(int comment5) {
        this.comment5 = comment5;
    }

    public void setComment6(int comment6) {
        this.comment6 = comment6;
    }

    public int getDiasComment() {
        return diasComment;
    }

    public int getTodayComment() {
        return todayComment;
    }

    public int getDiasAlert() {
        return diasAlert;
    }

    public int getTodayAlert() {
        return todayAlert;
    }

    public int getAlert1() {
        return alert1;
    }

    public int getAlert2() {
        return alert2;
    }

    public int getAlert3() {
        return alert3;
    }

    public int getAlert4() {
        return alert4;
    }

    public int getAlert5() {
        return alert5;
    }

    public int getAlert6() {
        return alert6;
    }

    public int getComment1() {
        return comment1;
    }

    public int getComment2() {
        return comment2;
    }

    public int getComment3() {
        return comment3;
    }

    public int getComment4() {
        return comment4;
    }

    public int getComment5() {
        return comment5;
    }

    public int getComment6() {
        return comment6;
    }
}
