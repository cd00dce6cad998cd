/*
 * Draws irrigation volumes as a column of bar rows framed by two scale rows. Position 0 uses the
 * bottom layout and position 8 the top layout; both are bound by FooterViewHolder, which labels
 * eleven ticks from 0 up to maxValue plus ten percent. Every other position is a ViewHolder row,
 * where two progress bars share that same ceiling and a date label shows month and day. maxValue
 * is read at bind time, so setMaxValue must be called before the rows are bound or refreshed. A
 * tap on a row's date area goes to the listener set through setOnItemClickListener.
 */
package jp.co.calronix.android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import jp.co.calronix.android.R;
import jp.co.calronix.android.network.bean.fieldrecord.IrrigationBarBean;
import jp.co.calronix.android.utils.Utils;
import jp.co.calronix.android.widget.RegularStyleTextView;

/**
 * 流量計の棒グラフ
 */
public class FlowMeterVolumeBarAdapter extends RvAdapter<IrrigationBarBean> {

    /**
     * View types; the bottom scale row is TYPE_FOOTER and the top one is TYPE_HEADER.
     */
    private static final int TYPE_FOOTER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_HEADER = 2;

    /**
     * Starts at 0, so rows bound before setMaxValue get zero-sized bars and all-zero labels; a
     * null passed in would throw when it is unboxed at bind time.
     */
    private Double maxValue = Double.valueOf(0);

    public FlowMeterVolumeBarAdapter(Context context) {
        super(context);
    }

    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Header and footer share one holder class because they have the same eleven label ids.
     */
    @Override
    protected RvViewHolder getViewHolder(int type, View view) {
        switch (type) {
            case TYPE_FOOTER:
            case TYPE_HEADER:
                return new FlowMeterVolumeBarAdapter.FooterViewHolder(view);
            case TYPE_ITEM:
            default:
                return new FlowMeterVolumeBarAdapter.ViewHolder(view);
        }
    }

    /**
     * May stay null; the click handler checks before calling it.
     */
    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, Object obj);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    protected int getItemLayoutResId(int type) {
        switch (type) {
            case TYPE_FOOTER:
                return R.layout.item_flow_meter_volume_bar_bottom;
            case TYPE_HEADER:
                return R.layout.item_flow_meter_volume_bar_top;
            case TYPE_ITEM:
            default:
                return R.layout.item_flow_meter_volume_bar;
        }
    }

    /**
     * Only positions 0 and 8 are scale rows; every other position, including any past 8, is a bar
     * row.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return TYPE_FOOTER;
            case 8:
                return TYPE_HEADER;
            default:
                return TYPE_ITEM;
        }
    }

    class ViewHolder extends RvViewHolder<IrrigationBarBean> {
        @BindView(R.id.progress_bar_y)
        ProgressBar progress_bar_y;
        @BindView(R.id.progress_bar_b)
        ProgressBar progress_bar_b;
        @BindView(R.id.irrigation_bar_time)
        RegularStyleTextView irrigation_bar_time;
        @BindView(R.id.irrigation_bar_time_ly)
        RelativeLayout irrigation_bar_time_ly;
        @BindView(R.id.irrigation_bar_time_bg)
        RelativeLayout irrigation_bar_time_bg;

        public ViewHolder(View view) {
            super(view);
            // Only the date area reacts to taps, not the whole row.
            irrigation_bar_time_ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, bean);
                    }
                }
            });
        }

        /**
         * 实现绑定数据,子类自己实现
         *
         */
        @Override
        public void onBindData(int position, IrrigationBarBean result) {
            // Adds ten percent of headroom so the largest value does not fill the bar; maxValue 20
            // gives a ceiling of 22.
            double max_value = maxValue + maxValue * 0.1;

            // ProgressBar takes ints, so values are multiplied by 100000 to keep five decimal
            // places; a ceiling of 22 becomes 2,200,000. Above about 21474 the cast stops at
            // Integer.MAX_VALUE.
            progress_bar_y.setMax((int) (max_value * 100000));
            progress_bar_b.setMax((int) (max_value * 100000));
            // The two values arrive as strings; text that is not a number makes parseFloat throw.
            progress_bar_y.setProgress((int) (Float.parseFloat(result.getIrrAdvVo().getValue()) * 100000));
            progress_bar_b.setProgress((int) (Float.parseFloat(result.getIrrActVo().getValue()) * 100000));

            // The date must be at least eight characters with month at index 4 to 6 and day at 6
            // to 8; for "12345678" Japanese shows "56/78" and other languages "78/56".
            if ("ja".equals(Utils.getLanguage(FlowMeterVolumeBarAdapter.this.getContext()))) {
                irrigation_bar_time.setText(result.getDate().substring(4, 6) + "/" + result.getDate().substring(6, 8));
            } else {
                irrigation_bar_time.setText(result.getDate().substring(6, 8) + "/" + result.getDate().substring(4, 6));
            }

        }

        /**
         * 局部刷新实现
         *
         */
        @Override
        public void onChangeData(int position, IrrigationBarBean result) {

        }
    }

    /**
     * Bound at positions 0 and 8; it uses only maxValue and ignores the bean it is given.
     */
    class FooterViewHolder extends RvViewHolder<IrrigationBarBean> {

        @BindView(R.id.num0)
        RegularStyleTextView num0;
        @BindView(R.id.num1)
        RegularStyleTextView num1;
        @BindView(R.id.num2)
        RegularStyleTextView num2;
        @BindView(R.id.num3)
        RegularStyleTextView num3;
        @BindView(R.id.num4)
        RegularStyleTextView num4;
        @BindView(R.id.num5)
        RegularStyleTextView num5;
        @BindView(R.id.num6)
        RegularStyleTextView num6;
        @BindView(R.id.num7)
        RegularStyleTextView num7;
        @BindView(R.id.num8)
        RegularStyleTextView num8;
        @BindView(R.id.num9)
        RegularStyleTextView num9;
        @BindView(R.id.num10)
        RegularStyleTextView num10;

        public FooterViewHolder(View view) {
            super(view);
        }

        /**
         * 实现绑定数据,子类自己实现
         *
         */
        @Override
        public void onBindData(int position, IrrigationBarBean result) {
            // Uses the same ten percent headroom as the bars so the tick labels line up with the
            // bar lengths.
            double max_value = maxValue + maxValue * 0.1;
            String format = "%3.0f";
            // Decimal places grow as the ceiling shrinks; a ceiling of 0, the default, takes the
            // last branch and every label reads "0.000".
            if (max_value > 10) {
                format = "%3.0f";
            } else if (max_value > 1) {
                format = "%3.1f";
            } else if (max_value > 0.1) {
                format = "%.2f";
            } else {
                format = "%.3f";
            }

            // Ticks are tenths of the ceiling; maxValue 100 gives 110 and the labels 0, 11, 22 up
            // to 110. String.format uses the default locale, so the decimal mark can differ by
            // device.
            num0.setText(String.format(format, Double.valueOf(0)));
            num1.setText(String.format(format, max_value / 10));
            num2.setText(String.format(format, max_value / 10 * 2));
            num3.setText(String.format(format, max_value / 10 * 3));
            num4.setText(String.format(format, max_value / 10 * 4));
            num5.setText(String.format(format, max_value / 10 * 5));
            num6.setText(String.format(format, max_value / 10 * 6));
            num7.setText(String.format(format, max_value / 10 * 7));
            num8.setText(String.format(format, max_value / 10 * 8));
            num9.setText(String.format(format, max_value / 10 * 9));
            num10.setText(String.format(format, max_value));

        }

        /**
         * 局部刷新实现
         *
         */
        @Override
        public void onChangeData(int position, IrrigationBarBean result) {

        }
    }

}
