/*
 * Lets the user pick a field from a searchable list whose entries are maps keyed block, distance
 * and blockId. init fills the ListView from the full list and registers a search listener. That
 * listener rebuilds the adapter from a filtered copy, or shows a not-found message when nothing
 * matches. findList holds the entries currently shown, and a tap reports that list with the tapped
 * position to the FieldSelectedListener.
 */
package jp.co.calronix.android.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.calronix.android.R;
import jp.co.calronix.android.base.BaseFragment;
import jp.co.calronix.android.widget.SearchBox;

public class AddCropReportFieldListFragment extends BaseFragment {

    @BindView(R.id.field_list)
    ListView rlFiled;
    @BindView(R.id.search_box)
    SearchBox searchBox;
    @BindView(R.id.find_list_not_found_msg)
    TextView tvNotFoundMsg;
    /**
     * The full set of entries supplied through getInstance; search reads it but does not change
     * its maps.
     */
    List<Map<String, SpannableStringBuilder>> list;
    /**
     * Entries on screen: list itself when the search string is empty, otherwise the result of
     * search.
     */
    List<Map<String, SpannableStringBuilder>> findList;
    private FieldSelectedListener selectedListener;

    public static AddCropReportFieldListFragment getInstance(List<Map<String, SpannableStringBuilder>> list, FieldSelectedListener selectedListener){
        AddCropReportFieldListFragment fragment = new AddCropReportFieldListFragment();
        fragment.setList(list);
        fragment.setSelectedListener(selectedListener);
        return fragment;
    }

    public void setSelectedListener(FieldSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public void setList(List<Map<String, SpannableStringBuilder>> list) {
        this.list = list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_add_crop_report_field_list;
    }

    @Override
    protected void init() {
        // Starts as the full list, so the first adapter and any tap before typing use it.
        findList=list;
        searchBox.setOnChangeSearchString(str->{
            if(str.length()>0) {
                findList = search(list, str);
            }else {
                findList=list;
            }
            // An empty result hides the ListView but leaves its previous adapter in place; the
            // list is shown again on the next non-empty result.
            if(findList.size()>0){
                rlFiled.setVisibility(View.VISIBLE);
                tvNotFoundMsg.setVisibility(View.GONE);
                ArrayAdapter<SpannableStringBuilder> adapter = new ArrayAdapter<SpannableStringBuilder>(getContext(),
                        android.R.layout.simple_list_item_1, cnvFindListToArrayList(findList));
                rlFiled.setAdapter(adapter);
                rlFiled.deferNotifyDataSetChanged();
            }else {
                rlFiled.setVisibility(View.GONE);
                tvNotFoundMsg.setVisibility(View.VISIBLE);
            }
        });
        ArrayAdapter<SpannableStringBuilder> adapter = new ArrayAdapter<SpannableStringBuilder>(getContext(),
                android.R.layout.simple_list_item_1, cnvFindListToArrayList(findList));
        rlFiled.setAdapter(adapter);
        rlFiled.setOnItemClickListener((parent,view,position,id)->{
            // Passing findList rather than list keeps position meaningful while filtered. If only
            // the third entry matches, position 0 refers to that entry.
            selectedListener.onSelected(findList,position);
        });
        display(false);
    }

    /**
     * Turns each entry into two lines, block then distance, with only the distance line gray and
     * aligned to the opposite side. For block "A-1" and distance "120m", start is 4 and both spans
     * cover 4..8.
     */
    private ArrayList<SpannableStringBuilder> cnvFindListToArrayList(List<Map<String, SpannableStringBuilder>> findList){
        ArrayList<SpannableStringBuilder> listTmp = new ArrayList<>();
        for(Map<String, SpannableStringBuilder> element: findList){
            SpannableStringBuilder builder = new SpannableStringBuilder()
                    .append(element.get("block")).append("\n");
            int start = builder.length();
            builder.append(element.get("distance"));
            // AlignmentSpan applies per paragraph, so the newline appended above is what lets the
            // distance line align apart from the block line.
            builder.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE),
                    start,builder.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.GRAY),start,builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            listTmp.add(builder);
        }
        return listTmp;
    }

    private List<Map<String, SpannableStringBuilder>> search(List<Map<String, SpannableStringBuilder>> list, String search){
        List<Map<String, SpannableStringBuilder>> tmpList = new ArrayList<>();
        for (int i = 0; i < list.size() ; i++) {
            Map<String, SpannableStringBuilder> element = list.get(i);
            // A null result skips the entry. A non-null result replaces block in a new map, which
            // leaves the entry in list unchanged for when the search is cleared.
            SpannableStringBuilder result = SearchBox.searchString(element.get("block").toString(),search);
            if(result !=null) {
                /*
                 * リストエレメントには先に文字列か追加されているのでSpannableStringBuilderを再構築
                 */
                Map<String, SpannableStringBuilder> tmpMap = new HashMap<>();
                tmpMap.put("block", result);
                tmpMap.put("distance", element.get("distance"));
                tmpMap.put("blockId", element.get("blockId"));
                tmpList.add(tmpMap);
            }
        }

        return tmpList;
    }

    public interface FieldSelectedListener{
        void onSelected(List<Map<String,SpannableStringBuilder>> list, int index);
    }
}
