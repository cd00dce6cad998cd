/*
 * Plain data holder filled through setters. FieldListFragment's search builds each row's
 * "field-block" title from getFieldName and getBlockVo().getBlockName(), so both must be set on
 * every row that the search walks.
 */
package jp.co.calronix.android.base;

import jp.co.calronix.android.network.bean.BlockVo;

/**
 * Field-list row: one block with its owner and field names and its
 * unread counts, which stay 0 when never set.
 */
public class CustomBlockItem {
    private String userName;
    private String fieldId;
    private String fieldName;
    private int commentUnread;
    private int alertUnread;
    /**
     * This must not be null for rows the search visits, because getBlockName is called on it with
     * no check.
     */
    private BlockVo blockVo;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setCommentUnread(int commentUnread) {
        this.commentUnread = commentUnread;
    }

    public int getAlertUnread() {
        return alertUnread;
    }

    public void setAlertUnread(int alertUnread) {
        this.alertUnread = alertUnread;
    }

    public BlockVo getBlockVo() {
        return blockVo;
    }

    public void setBlockVo(BlockVo blockVo) {
        this.blockVo = blockVo;
    }
}
