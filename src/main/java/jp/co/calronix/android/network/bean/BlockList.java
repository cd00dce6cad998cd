/*
 * Pairs one BlockVo with that block's unread alert and comment counts; counts that are never set
 * stay 0, and the BlockVo stays null until setBlockVo is called.
 */
package jp.co.calronix.android.network.bean;

import java.io.Serializable;

public class BlockList implements Serializable {
    private BlockVo blockVo;
    private int alertUnread;
    private int commentUnread;

    public void setBlockVo(BlockVo blockVo) {
        this.blockVo = blockVo;
    }

    public void setAlertUnread(int alertUnread) {
        this.alertUnread = alertUnread;
    }

    public void setCommentUnread(int commentUnread) {
        this.commentUnread = commentUnread;
    }

    public BlockVo getBlockVo() {
        return blockVo;
    }

    public int getAlertUnread() {
        return alertUnread;
    }

    public int getCommentUnread() {
        return commentUnread;
    }
}
