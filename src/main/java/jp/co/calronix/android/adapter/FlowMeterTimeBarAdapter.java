/*
 * Shows one row per list of values as a bar of 24 segments, each coloured by its value, with a day
 * label taken from the matching entry of date. Position 0 uses a separate bottom layout whose
 * holder binds nothing. setDate must supply a string of at least 8 characters for every item
 * position before rows are bound.
 */
package jp.co.calronix.android.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;

import java.util.List;

import jp.co.calronix.android.R;
import jp.co.calronix.android.utils.Utils;
import jp.co.calronix.android.widget.RegularStyleTextView;

public class FlowMeterTimeBarAdapter extends RvAdapter<List<Double>> {
    private static final int TYPE_FOOTER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Read by adapter position, in parallel with the adapter's data lists.
     */
    private List<String> date;

    public FlowMeterTimeBarAdapter(Context context) {
        super(context);
    }

    public void setDate(List<String> date) {
        this.date = date;
    }


    @Override
    protected RvViewHolder<List<Double>> getViewHolder(int viewType, View view) {
        if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(view);
        } else {
            return new ViewHolder(view);
        }
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return viewType == TYPE_FOOTER ? R.layout.item_flow_meter_time_bar_bottom : R.layout.item_flow_meter_time_bar;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets the footer type and its layout; every other position is a bar item.
        if (position == 0) return TYPE_FOOTER;
        return TYPE_ITEM;
    }

    class ViewHolder extends RvViewHolder<List<Double>> {
        @BindViews({R.id.seg0, R.id.seg1, R.id.seg2, R.id.seg3, R.id.seg4, R.id.seg5, R.id.seg6, R.id.seg7, R.id.seg8, R.id.seg9, R.id.seg10, R.id.seg11, R.id.seg12, R.id.seg13, R.id.seg14, R.id.seg15, R.id.seg16, R.id.seg17, R.id.seg18, R.id.seg19, R.id.seg20, R.id.seg21, R.id.seg22, R.id.seg23,})
        List<View> segments;

        @BindView(R.id.irrigation_bar_time)
        RegularStyleTextView irrigation_bar_time;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onChangeData(int position, List<Double> data) {

        }

        @Override
        public void onBindData(int position, List<Double> data) {
            // Each value picks a colour: 1.0 or more gives the stronger blue, above 0 the thinner
            // blue, otherwise white. For example, 0.4 gets the thinner blue. data must hold at
            // least 24 values.
            for (int i = 0; i < 24; i++) {
                if (data.get(i) >= 1.0)
                    segments.get(i).setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorFlowMeterLiteBlue));
                else if (data.get(i) > 0)
                    segments.get(i).setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorFlowMeterThinLiteBlue));
                else
                    segments.get(i).setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            }
            // Characters 4 to 6 and 6 to 8 of the date string are swapped by language. For
            // "0000ABCD", Japanese shows "AB/CD" and other languages show "CD/AB".
            if ("ja".equals(Utils.getLanguage(getContext()))) {
                irrigation_bar_time.setText(date.get(position).substring(4, 6) + "/" + date.get(position).substring(6, 8));
            } else {
                irrigation_bar_time.setText(date.get(position).substring(6, 8) + "/" + date.get(position).substring(4, 6));
            }
        }
    }

    /**
     * Holder for the position-0 layout; it binds no data.
     */
    class FooterViewHolder extends RvViewHolder<List<Double>> {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onChangeData(int position, List<Double> data) {

        }

        @Override
        public void onBindData(int position, List<Double> data) {

        }
    }
}
