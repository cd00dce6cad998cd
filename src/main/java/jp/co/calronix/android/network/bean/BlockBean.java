/*
 * Serializable holder for one field's data: its ID and name, total unread alert and comment
 * counts, and the list of blocks with their own unread counts. The totals and the per-block counts
 * are set separately, and nothing here checks that they add up.
 */
package jp.co.calronix.android.network.bean;

import java.io.Serializable;
import java.util.List;

public class BlockBean implements Serializable {
    private String fieldId;
    private String fieldName;
    private int totalAlertUnread;
    private int totalCommentUnread;

    /**
     * The list reference is stored and returned as is, so a change made through it is seen by
     * every holder of that list.
     */
    private List<BlockList> blockList;

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setTotalAlertUnread(int totalAlertUnread) {
        this.totalAlertUnread = totalAlertUnread;
    }

    public void setTotalCommentUnread(int totalCommentUnread) {
        this.totalCommentUnread = totalCommentUnread;
    }

    public void setBlockList(List<BlockList> blockList) {
        this.blockList = blockList;
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public int getTotalAlertUnread() {
        return totalAlertUnread;
    }

    public int getTotalCommentUnread() {
        return totalCommentUnread;
    }

    public List<BlockList> getBlockList() {
        return blockList;
    }
}
