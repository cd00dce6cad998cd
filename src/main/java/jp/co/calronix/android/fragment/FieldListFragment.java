package jp.co.calronix.android.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.calronix.android.R;
import jp.co.calronix.android.adapter.FieldListAdapter;
import jp.co.calronix.android.base.BaseFragment;
import jp.co.calronix.android.base.CustomBlockItem;
import jp.co.calronix.android.base.CustomFieldItem;
import jp.co.calronix.android.databinding.FragmentFieldListBinding;
import jp.co.calronix.android.databinding.FragmentFieldListHomeBinding;
import jp.co.calronix.android.datafilter.FieldListData;
import jp.co.calronix.android.widget.SearchBox;
import jp.co.calronix.android.widget.TriangleFooterLayout;

/**
 * Field list panel: owners and their blocks in an expandable list, an
 * "all fields" button and a search box. A search shows matching owners and blocks in two flat
 * lists instead. The host activity is told of the choice through FieldSelectedListener; the list
 * data, selection, open groups and search text live in the shared FieldListData.
 */
public class FieldListFragment extends BaseFragment {
    private static final String ARG_IS_HOME = "isHome";

    private FieldSelectedListener selectedListener;
    private FieldListAdapter adapter;
    private FieldListData fieldListData;

    private SearchBox searchBox;
    private View btnClose;
    private View btnAllFields;
    private ExpandableListView fieldList;
    private LinearLayout findList;
    private ListView findOwnerList;
    private TextView findOwnerListNotFoundMsg;
    private ListView findFieldList;
    private TextView findFieldListNotFoundMsg;

    /**
     * @param isHome true for the home map (home layout and frame), false for the block detail
     */
    public static FieldListFragment newInstance(boolean isHome) {
        FieldListFragment fragment = new FieldListFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_HOME, isHome);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FieldSelectedListener.
        this.selectedListener = (FieldSelectedListener) context;
    }

    @Override
    protected View initBinding() {
        View root;
        if (getArguments() != null && getArguments().getBoolean(ARG_IS_HOME)) {
            FragmentFieldListHomeBinding binding = FragmentFieldListHomeBinding.inflate(getLayoutInflater());
            binding.getRoot().setFrameMode(TriangleFooterLayout.FRAME_MODE_FIELD_LIST_HOME);
            root = binding.getRoot();
        } else {
            FragmentFieldListBinding binding = FragmentFieldListBinding.inflate(getLayoutInflater());
            binding.mainFrame.setFrameMode(TriangleFooterLayout.FRAME_MODE_FIELD_LIST_DETAIL);
            root = binding.getRoot();
        }
        // Both layouts hold the same views under the same ids.
        searchBox = root.findViewById(R.id.search_box);
        btnClose = root.findViewById(R.id.btn_close);
        btnAllFields = root.findViewById(R.id.btn_all_fields);
        fieldList = root.findViewById(R.id.field_list);
        findList = root.findViewById(R.id.find_list);
        findOwnerList = root.findViewById(R.id.find_owner_list);
        findOwnerListNotFoundMsg = root.findViewById(R.id.find_owner_list_not_found_msg);
        findFieldList = root.findViewById(R.id.find_field_list);
        findFieldListNotFoundMsg = root.findViewById(R.id.find_field_list_not_found_msg);
        return root;
    }

    @Override
    protected void init() {
        adapter = new FieldListAdapter(mContext, selectedListener);
        btnClose.setOnClickListener(v -> {
            dissMiss();
            fragmentListener.onDisplay(getTag(), false);
        });
        btnAllFields.setOnClickListener(v -> {
            setSelectedStatus(-1, -1);
            selectedListener.onAllSelected(-1);
        });
        searchBox.setOnChangeSearchString(this::search);
        FieldListData.Companion.getInstance(mContext, data -> {
            fieldListData = data;
            adapter.appendList(data);
            fieldList.setAdapter(adapter);
            // Groups that were open when the list was last shown are opened again.
            for (int i = 0; i < data.isExpanded().length; i++) {
                if (Boolean.TRUE.equals(data.isExpanded()[i])) {
                    fieldList.expandGroup(i);
                }
            }
            // Setting the text also runs the search, so a previous search is shown again.
            searchBox.setText(data.getSearchString());
            return null;
        });
    }

    /**
     * Selects a group (child -1 for the whole group, group -1 for none) in the list. Nothing
     * happens before the list data has loaded.
     */
    public void setSelectedStatus(int group, int child) {
        if (fieldListData != null) {
            adapter.setSelectedStatus(group, child);
        }
    }

    /**
     * An empty text shows the expandable list. Otherwise owners whose name matches and blocks
     * whose "field-block" title matches are listed with the match in red; an empty result shows
     * its not-found message instead of the list.
     */
    private void search(String text) {
        if (fieldListData == null) return;
        fieldListData.setSearchString(text);
        if (text.isEmpty()) {
            fieldList.setVisibility(View.VISIBLE);
            findList.setVisibility(View.GONE);
            return;
        }
        fieldList.setVisibility(View.GONE);
        findList.setVisibility(View.VISIBLE);

        List<SpannableStringBuilder> owners = new ArrayList<>();
        List<Integer> ownerGroups = new ArrayList<>();
        List<SpannableStringBuilder> blocks = new ArrayList<>();
        List<int[]> blockPositions = new ArrayList<>();
        List<CustomFieldItem> fields = fieldListData.getFields();
        for (int group = 0; group < fields.size(); group++) {
            CustomFieldItem field = fields.get(group);
            if (field.getUserName() != null) {
                SpannableStringBuilder owner = SearchBox.searchString(field.getUserName(), text);
                if (owner != null) {
                    owners.add(owner);
                    ownerGroups.add(group);
                }
            }
            List<CustomBlockItem> blockLists = field.getBlockLists();
            for (int child = 0; child < blockLists.size(); child++) {
                CustomBlockItem item = blockLists.get(child);
                SpannableStringBuilder block = SearchBox.searchString(item.getFieldName() + "-" + item.getBlockVo().getBlockName(), text);
                if (block != null) {
                    blocks.add(block);
                    blockPositions.add(new int[]{group, child});
                }
            }
        }

        showFindList(findOwnerList, findOwnerListNotFoundMsg, owners);
        findOwnerList.setOnItemClickListener((parent, view, position, id) -> {
            int group = ownerGroups.get(position);
            setSelectedStatus(group, -1);
            selectedListener.onAllSelected(group);
        });
        showFindList(findFieldList, findFieldListNotFoundMsg, blocks);
        findFieldList.setOnItemClickListener((parent, view, position, id) -> {
            int[] groupChild = blockPositions.get(position);
            setSelectedStatus(groupChild[0], groupChild[1]);
            selectedListener.onSelected(fields.get(groupChild[0]).getBlockLists().get(groupChild[1]));
        });
    }

    private void showFindList(ListView listView, TextView notFoundMsg, List<SpannableStringBuilder> items) {
        listView.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, items));
        listView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        notFoundMsg.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public interface FieldSelectedListener {
        void onAllSelected(int groupPosition);

        void onSelected(CustomBlockItem blockItem);
    }
}
