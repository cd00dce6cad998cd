/*
 * Plain data holder for one owner group. FieldListFragment's search matches getUserName and walks
 * getBlockLists by index, so list order sets the (group, child) pairs it reports.
 */
package jp.co.calronix.android.base;

import java.util.List;

/**
 * Field-list group: one owner with the block rows that
 * Utils.calculationFieldList builds for it.
 */
public class CustomFieldItem {
    private String ownerId;
    private String userName;
    private boolean points;
    /**
     * The search calls size() on this list with no null check, so it must be set, even if empty.
     */
    private List<CustomBlockItem> blockLists;

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isPoints() {
        return points;
    }

    public void setPoints(boolean points) {
        this.points = points;
    }

    public List<CustomBlockItem> getBlockLists() {
        return blockLists;
    }

    public void setBlockLists(List<CustomBlockItem> blockLists) {
        this.blockLists = blockLists;
    }
}
