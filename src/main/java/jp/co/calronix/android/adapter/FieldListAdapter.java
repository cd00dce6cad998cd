/*
 * Feeds an ExpandableListView with fields as groups and their blocks as children, read from a
 * FieldListData that also holds the current selection and each group's expanded flag. appendList
 * must run before the list asks for counts or views, because every accessor reads fields. Tapping
 * a child row selects that block. The "all" button, shown only on the first child, selects the
 * whole group with child index -1. Both update FieldListData, redraw the list and then notify the
 * FieldSelectedListener.
 */
package jp.co.calronix.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import jp.co.calronix.android.R;
import jp.co.calronix.android.base.CustomBlockItem;
import jp.co.calronix.android.base.CustomFieldItem;
import jp.co.calronix.android.datafilter.FieldListData;
import jp.co.calronix.android.fragment.FieldListFragment;
import jp.co.calronix.android.utils.ScreenUtils;
import jp.co.calronix.android.widget.CustomFrameLayout;

public class FieldListAdapter extends BaseExpandableListAdapter {
    /**
     * Receives onSelected with the tapped block, or onAllSelected with the group index, after the
     * selection state has been updated.
     */
    private FieldListFragment.FieldSelectedListener selectedListener;

    /**
     * Null until appendList is called. The selection and expanded flags written here go into this
     * same object.
     */
    private FieldListData fields;
    private Context context;

    public FieldListAdapter(Context context, FieldListFragment.FieldSelectedListener selectedListener) {

        this.context = context;
        this.selectedListener = selectedListener;

    }

    public int getSelectedGroup() {
        return fields.getSelectedGroup();
    }

    public int getSelectedChild() {
        return fields.getSelectedChild();
    }

    /**
     * Sets the selection from code and redraws. A child of -1 means the whole group, the same
     * value the "all" button stores.
     */
    public void setSelectedStatus(int group, int child) {
        fields.setSelectedGroup(group);
        fields.setSelectedChild(child);
        notifyDataSetChanged();
    }

    /**
     * Replaces the current data with the given object and redraws the list.
     */
    public void appendList(FieldListData fields) {
        this.fields = fields;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return fields.getFields().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return fields.getFields().get(groupPosition).getBlockLists().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return fields.getFields().get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return fields.getFields().get(groupPosition).getBlockLists().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions. Because hasStableIds returns false, the list does not rely on
        // them staying tied to one item.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        // Records the state in FieldListData's array, indexed by group position, so that array
        // must be at least getGroupCount() long.
        fields.isExpanded()[groupPosition] = true;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
        fields.isExpanded()[groupPosition] = false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ParentViewHolder parentViewHolder;
        // New rows are inflated and their views cached in a holder kept in the tag; recycled rows
        // reuse that holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.viewholder_field_type_parent, null);
            ScreenUtils.initScale(convertView);
            parentViewHolder = new ParentViewHolder();
            parentViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_filed_title);
            parentViewHolder.pointIcon = (ImageView) convertView.findViewById(R.id.point_icon);
            convertView.setTag(parentViewHolder);
        } else {
            parentViewHolder = (ParentViewHolder) convertView.getTag();
        }

        // A group's point icon shows only while the group is collapsed and the field has points;
        // once expanded, the blocks show their own icons.
        parentViewHolder.pointIcon.setVisibility(!isExpanded && fields.getFields().get(groupPosition).isPoints() ? View.VISIBLE : View.GONE);
        parentViewHolder.tvTitle.setText(fields.getFields().get(groupPosition).getUserName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.viewholder_field_type_child, null);
            ScreenUtils.initScale(convertView);
            childViewHolder = new ChildViewHolder();
            childViewHolder.vChild = convertView.findViewById(R.id.lv_child);
            childViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            childViewHolder.pointIcon = (ImageView) convertView.findViewById(R.id.point_icon);
            childViewHolder.btnAll = (CustomFrameLayout) convertView.findViewById(R.id.btn_all);
            childViewHolder.tvAll = (TextView) convertView.findViewById(R.id.tv_all);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // There are three cases. In the selected group with child < 0, the all button is
        // highlighted and no row is. In the selected group with a child index, only that child's
        // row gets the field colour. Any other group shows everything unselected. Each branch sets
        // every property so that a recycled view keeps no stale highlight.
        if (fields.getSelectedGroup() == groupPosition) {
            if (fields.getSelectedChild() < 0) {
                childViewHolder.tvAll.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                childViewHolder.btnAll.setFrameColor(ContextCompat.getColor(context, R.color.colorField));
                childViewHolder.btnAll.setIsSelected(true);
                childViewHolder.vChild.setBackgroundResource(R.color.colorWhite);
            } else {
                childViewHolder.tvAll.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                childViewHolder.btnAll.setFrameColor(ContextCompat.getColor(context, R.color.colorBlackDark));
                childViewHolder.btnAll.setIsSelected(false);
                if (childPosition == fields.getSelectedChild()) {
                    childViewHolder.vChild.setBackgroundResource(R.color.colorField);
                } else {
                    childViewHolder.vChild.setBackgroundResource(R.color.colorWhite);
                }
            }
        } else {
            childViewHolder.tvAll.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
            childViewHolder.btnAll.setFrameColor(ContextCompat.getColor(context, R.color.colorBlackDark));
            childViewHolder.btnAll.setIsSelected(false);
            childViewHolder.vChild.setBackgroundResource(R.color.colorWhite);
        }

        // Only the first child row of a group carries that group's "all" button.
        childViewHolder.btnAll.setVisibility(childPosition == 0 ? View.VISIBLE : View.GONE);
        CustomBlockItem customBlockItem = fields.getFields().get(groupPosition).getBlockLists().get(childPosition);
        // The title is the field name and block name joined by "-".
        childViewHolder.tvTitle.setText(customBlockItem.getFieldName() + "-" + customBlockItem.getBlockVo().getBlockName());
        childViewHolder.pointIcon.setVisibility(customBlockItem.getBlockVo().isPoints() ? View.VISIBLE : View.GONE);
        // Listeners are set again on every bind, so they capture this bind's group and child
        // positions even when the view is recycled.
        childViewHolder.btnAll.setOnClickListener(view -> {
            fields.setSelectedGroup(groupPosition);
            // -1 marks whole-group selection, which matches the < 0 check above.
            fields.setSelectedChild(-1);
            notifyDataSetChanged();
            selectedListener.onAllSelected(fields.getSelectedGroup());
        });
        childViewHolder.vChild.setOnClickListener(view -> {
            fields.setSelectedGroup(groupPosition);
            fields.setSelectedChild(childPosition);
            notifyDataSetChanged();
            selectedListener.onSelected(fields.getFields().get(groupPosition).getBlockLists().get(childPosition));
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false keeps the list's own child selection from being used; selection is
        // handled by the click listeners set in getChildView.
        return false;
    }

    /**
     * Caches the group row's views for reuse.
     */
    static class ParentViewHolder {
        TextView tvTitle;
        ImageView pointIcon;
        TextView tvUnreadCount;
    }

    /**
     * Caches the child row's views for reuse.
     */
    static class ChildViewHolder {
        View vChild;
        CustomFrameLayout btnAll;
        TextView tvTitle;
        TextView tvAll;
        TextView tvUnreadCount;
        ImageView pointIcon;
    }
}
