package jp.co.calronix.android.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import jp.co.calronix.android.R;
import jp.co.calronix.android.datafilter.Kt;
import jp.co.calronix.android.datafilter.UnitChanger;
import jp.co.calronix.android.network.bean.block.Block;
import jp.co.calronix.android.utils.AnalyticsUtils;
import jp.co.calronix.android.utils.ScreenUtils;
import jp.co.calronix.android.utils.Utils;

/**
 * Holds two tabs: history (0) and today (1). The history row has six day buttons, each marked by a
 * sliding selector. Selection state lives in selectedItem and selectedHistoryItem.
 */
public class CropTimeTabView extends LinearLayout {

    @BindView(R.id.tv_tab_history)
    TextView tvHistory;
    @BindView(R.id.tv_tab_today)
    TextView tvToday;

    @BindView(R.id.v_tab_selector)
    View vSelector;

    @BindView(R.id.lv_tab_history)
    View vHistoryTime;

    @BindView(R.id.btn_history_one_day_ago)
    View historyOneDay;
    @BindView(R.id.btn_history_two_day_ago)
    View historyTwoDay;
    @BindView(R.id.btn_history_three_day_ago)
    View historyThreeDay;
    @BindView(R.id.btn_history_four_day_ago)
    View historyFourDay;
    @BindView(R.id.btn_history_five_day_ago)
    View historyFiveDay;
    @BindView(R.id.btn_history_six_day_ago)
    View historySixDay;
    @BindView(R.id.v_timer_selector)
    View vTimeSelector;
    @BindView(R.id.iv_one_comment)
    View vOneComment;
    @BindView(R.id.iv_two_comment)
    View vTwoComment;
    @BindView(R.id.iv_three_comment)
    View vThreeComment;
    @BindView(R.id.iv_four_comment)
    View vFourComment;
    @BindView(R.id.iv_five_comment)
    View vFiveComment;
    @BindView(R.id.iv_six_comment)
    View vSixComment;
    @BindView(R.id.iv_one_alert)
    View vOneAlert;
    @BindView(R.id.iv_two_alert)
    View vTwoAlert;
    @BindView(R.id.iv_three_alert)
    View vThreeAlert;
    @BindView(R.id.iv_four_alert)
    View vFourAlert;
    @BindView(R.id.iv_five_alert)
    View vFiveAlert;
    @BindView(R.id.iv_six_alert)
    View vSixAlert;

    @BindView(R.id.tv_history_alert_count)
    TextView tvHistoryAlertCount;
    @BindView(R.id.tv_history_comment_count)
    TextView tvHistoryCommentCount;
    @BindView(R.id.tv_today_alert_count)
    TextView tvTodayAlertCount;
    @BindView(R.id.tv_today_comment_count)
    TextView tvTodayCommentCount;
    @BindView(R.id.tv_day_info)
    TextView tvDayInfo;
    @BindView(R.id.tv_day_date)
    TextView tvDayDate;

    private int screenWidth;
    private Context mContext;

    public CropTimeTabView(Context context) {
        this(context, null);
    }

    public CropTimeTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropTimeTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        inflate(context, R.layout.view_crop_time_tab, this);
        ButterKnife.bind(this);

        screenWidth = ScreenUtils.getScreenWidth(context);

        // Both fields start at 0, so these calls pass their equality guards. The tab selector
        // starts on today without animation. The history selector starts on one day ago, and that
        // move is animated.
        setTabSelector(1, false);

        setHistorySelector(5);

        // Count badges and the info panel stay hidden until setBlockInfo supplies data.
        tvHistoryAlertCount.setVisibility(GONE);
        tvHistoryCommentCount.setVisibility(GONE);
        tvTodayAlertCount.setVisibility(GONE);
        tvTodayCommentCount.setVisibility(GONE);
        tvDayInfo.setVisibility(GONE);
        mContext = context;
    }

    private CropTimeTabListener timeTabListener;

    /**
     * Must be set before any click or any public select call, because the listener is called
     * without a null check.
     */
    public void setTimeTabListener(CropTimeTabListener timeTabListener) {
        this.timeTabListener = timeTabListener;
    }

    public void reSetStatus(){
        setTabSelector(1, false);
    }

    /**
     * Returns "" on the today tab. Otherwise it returns days ago as 6 minus the index, so index 5
     * gives "1" and index 0 gives "6".
     */
    public String getSelectedDaily(){
        return selectedItem == 1 ? "" : String.valueOf(6 - selectedHistoryItem);
    }

    // 0: history tab, 1: today tab
    private int selectedItem;
    // 0: six days ago ... 5: one day ago
    private int selectedHistoryItem;
    private Runnable hideInfoRunnable;

    @OnClick({R.id.tab_history, R.id.tab_today,
            R.id.btn_history_one_day_ago, R.id.btn_history_two_day_ago,
            R.id.btn_history_three_day_ago, R.id.btn_history_four_day_ago,
            R.id.btn_history_five_day_ago, R.id.btn_history_six_day_ago,
            R.id.btn_day_info, R.id.tv_day_info})
    void onTabClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_history : {
                // onDayTabClicked fires even when the tab is already selected. onDaySelected fires
                // only on an actual switch.
                timeTabListener.onDayTabClicked(0);
                if (selectedItem == 0) {
                    break;
                }
                setTabSelector(0, true);
                // Reports "1" without reading selectedHistoryItem. Leaving for the today tab
                // resets that selection to index 5.
                timeTabListener.onDaySelected("1");
                break;
            }
            case R.id.btn_day_info:{
                tvDayInfo.setVisibility(VISIBLE);
                break;
            }
            case R.id.tv_day_info:{
                tvDayInfo.setVisibility(GONE);
                break;
            }
            case R.id.tab_today : {
                timeTabListener.onDayTabClicked(1);
                if (selectedItem == 1) {
                    break;
                }
                setTabSelector(1, true);
                // Resets the history row so the next visit to the history tab starts at one day
                // ago.
                setHistorySelector(5);
                timeTabListener.onDaySelected("");
                break;
            }
            case R.id.btn_history_one_day_ago: {
                // Each day button uses index 6 minus its days-ago value, the inverse of
                // getSelectedDaily.
                setHistorySelector(5);
                timeTabListener.onDaySelected("1");
                break;
            }
            case R.id.btn_history_two_day_ago: {
                setHistorySelector(4);
                timeTabListener.onDaySelected("2");
                break;
            }
            case R.id.btn_history_three_day_ago: {
                setHistorySelector(3);
                timeTabListener.onDaySelected("3");
                break;
            }
            case R.id.btn_history_four_day_ago: {
                setHistorySelector(2);
                timeTabListener.onDaySelected("4");
                break;
            }
            case R.id.btn_history_five_day_ago: {
                setHistorySelector(1);
                timeTabListener.onDaySelected("5");
                break;
            }
            case R.id.btn_history_six_day_ago: {
                setHistorySelector(0);
                timeTabListener.onDaySelected("6");
                break;
            }
        }
        // Runs after every click, including opening or closing the info panel.
        AnalyticsUtils.INSTANCE.checkUpdateScreen();
    }

    /**
     * Moves only the history selector and notifies. The selected tab is left unchanged.
     */
    public void selectOneDayAgo() {
        setHistorySelector(5);
        timeTabListener.onDaySelected("1");
    }

    public void selectToDay() {
        setHistorySelector(5);
        timeTabListener.onDaySelected("");
    }

    /**
     * index is days ago, 1 to 6. If the history tab is already selected, only onDayTabClicked(0)
     * fires and index is ignored.
     */
    public void setTabStatus(int index) {
        timeTabListener.onDayTabClicked(0);
        if (selectedItem == 0) {
            return;
        }
        setTabSelector(0, true);
        setHistorySelector(6 - index);
        timeTabListener.onDaySelected(String.valueOf(index));
    }

    /**
     * Repeating the current tabId is a no-op. A value other than 0 or 1 deselects both labels and
     * puts the selector at x = 0.
     */
    private void setTabSelector(int tabId, boolean animation) {
        if (selectedItem == tabId) {
            return;
        }
        selectedItem = tabId;

        tvHistory.setSelected(false);
        tvToday.setSelected(false);

        float tabSelectorX = 0f;

        switch (selectedItem) {
            case 0: {
                vHistoryTime.setVisibility(VISIBLE);
                tvHistory.setSelected(true);
                break;
            }
            case 1: {
                vHistoryTime.setVisibility(GONE);
                tvToday.setSelected(true);
                // The today tab occupies the right half. For a screen 1080 px wide the selector
                // moves to 540.
                tabSelectorX = screenWidth / 2f;
                break;
            }
        }

        if (animation) {
            final ObjectAnimator selectorAnimator = ObjectAnimator.ofFloat(vSelector, "translationX", tabSelectorX).setDuration(400);
            selectorAnimator.start();
        } else {
            vSelector.setTranslationX(tabSelectorX);
        }

    }

    /**
     * The selector x is index × screenWidth / 6. For 1080 px, index 3 gives 540. The move is
     * always animated over 400 ms. An index outside 0 to 5 leaves every button deselected at x =
     * 0.
     */
    private void setHistorySelector(int index) {
        if (selectedHistoryItem == index) {
            return;
        }
        selectedHistoryItem = index;

        historySixDay.setSelected(false);
        historyFiveDay.setSelected(false);
        historyFourDay.setSelected(false);
        historyThreeDay.setSelected(false);
        historyTwoDay.setSelected(false);
        historyOneDay.setSelected(false);

        float tabSelectorX = 0f;

        switch (selectedHistoryItem) {
            case 0: {
                historySixDay.setSelected(true);
                break;
            }
            case 1: {
                historyFiveDay.setSelected(true);
                tabSelectorX = screenWidth / 6f;
                break;
            }
            case 2: {
                historyFourDay.setSelected(true);
                tabSelectorX = (screenWidth / 6f) * 2;
                break;
            }
            case 3: {
                historyThreeDay.setSelected(true);
                tabSelectorX = (screenWidth / 6f) * 3;
                break;
            }
            case 4: {
                historyTwoDay.setSelected(true);
                tabSelectorX = (screenWidth / 6f) * 4;
                break;
            }
            case 5: {
                historyOneDay.setSelected(true);
                tabSelectorX = (screenWidth / 6f) * 5;
                break;
            }
        }

        final ObjectAnimator selectorHistoryAnimator = ObjectAnimator.ofFloat(vTimeSelector, "translationX", tabSelectorX).setDuration(400);
        selectorHistoryAnimator.start();

    }

    public void setBlockInfo(Block block) {
        TimeZone timeZone = null;
        // With an empty timezone id, the calendar and date parsing fall back to the device
        // default.
        if (!TextUtils.isEmpty(block.getTimezoneId())) {
            timeZone = TimeZone.getTimeZone(block.getTimezoneId());
        }

        String lostDay = "-";
        // fromTransplant must be an integer string, because parseInt below throws on anything
        // else. Empty or "-" keeps the placeholder "-".
        if (!TextUtils.isEmpty(block.getFromTransplant()) && !block.getFromTransplant().equals("-")) {

            Calendar calendar = Calendar.getInstance();
            if (timeZone != null) {
                calendar = Calendar.getInstance(timeZone);
            }

            Date date = Kt.DateUtils.INSTANCE.dateFormatWithTimezone(block.getReturnDate(), timeZone);
            // The reference date is the harvest date once harvested, otherwise the return date.
            if (block.isHarvested()) {
                date = Kt.DateUtils.INSTANCE.dateFormatWithTimezone(block.getHarvestDate(), timeZone);
            }
            if (date != null) {
                calendar.setTime(date);

                // Steps back fromTransplant days. For example, "30" gives the date 30 days before
                // the reference date.
                calendar.add(Calendar.DATE, -Integer.parseInt(block.getFromTransplant()));

                date = calendar.getTime();

                lostDay = String.format(
                        "%s (%s)",
                        Kt.DateUtils.INSTANCE.dateFormatWithSDF(date, mContext.getString(R.string.date_format_mmdd)),
                        Utils.stringFormat(block.getFromTransplant(), getContext().getString(R.string.day_info_unit_days)));
            }

        }

        String avgDD = Utils.numberStringFormatOneSize(block.getDegreeDays());
        final String finalLostDay = lostDay;
        final TimeZone finalTimeZone = timeZone;

        // The info text is built only in the innermost callback, once area, temperature and yield
        // have all been converted. The converted value and unit arrive as arg1–arg6.
        UnitChanger.INSTANCE.changeValue(UnitChanger.Type.Area, String.valueOf(block.getArea()), (arg1, arg2) -> {
            UnitChanger.INSTANCE.changeValue(UnitChanger.Type.Temperature, avgDD, (arg3, arg4) -> {
                UnitChanger.INSTANCE.changeValue(UnitChanger.Type.Yield, block.getYield(), (arg5, arg6) -> {
                    String dayInfo = String.format(getContext().getString(R.string.day_info_string),
                            Utils.stringFormat(finalLostDay),
                            Utils.stringFormat(String.format("%s (%s)", block.getCropName(), block.getCropCultivar())),
                            Utils.stringFormat(arg1, arg2),
                            Utils.stringFormat(arg3, arg4),
                            Utils.stringFormat(block.getLostDegreeDays()),
                            Utils.stringFormat(Kt.DateUtils.INSTANCE.dateFormatWithSDF(Kt.DateUtils.INSTANCE.dateFormat(block.getHarvestDate()), mContext.getString(R.string.date_format_yyyymmdd))),
                            Utils.stringFormat(arg5, arg6));

                    tvDayInfo.setText(dayInfoFormat(block.getWeek(), dayInfo, block.getReturnDate(), finalTimeZone));
                    return null;
                });
                return null;
            });
            return null;
        });

        tvDayDate.setText(timeFormat(block.getWeek(), block.getReturnDate(), finalTimeZone));
        // Semi-transparent (alpha 200): black when harvested, a green tint otherwise.
        tvDayInfo.setBackgroundColor(block.isHarvested() ? Color.argb(200, 0, 0, 0) : Color.argb(200, 0, 170, 124));
        tvDayInfo.setVisibility(VISIBLE);
        // Cancels any pending hide so a new block always gets a full 3-second display, rather than
        // being hidden early by an older timer.
        if (hideInfoRunnable != null) {
            tvDayInfo.removeCallbacks(hideInfoRunnable);
        }
        hideInfoRunnable = () -> tvDayInfo.setVisibility(GONE);
        tvDayInfo.postDelayed(hideInfoRunnable, 3000);
        // Assumes getUnreadVo() is non-null. A badge shows only for a positive count.
        int count = block.getUnreadVo().getDiasAlert();

        tvHistoryAlertCount.setVisibility(count > 0 ? VISIBLE : GONE);
        tvHistoryAlertCount.setText(String.valueOf(count));

        count = block.getUnreadVo().getDiasComment();
        tvHistoryCommentCount.setVisibility(count > 0 ? VISIBLE : GONE);
        tvHistoryCommentCount.setText(String.valueOf(count));

        count = block.getUnreadVo().getTodayAlert();
        tvTodayAlertCount.setVisibility(count > 0 ? VISIBLE : GONE);
        tvTodayAlertCount.setText(String.valueOf(count));

        count = block.getUnreadVo().getTodayComment();
        tvTodayCommentCount.setVisibility(count > 0 ? VISIBLE : GONE);
        tvTodayCommentCount.setText(String.valueOf(count));

        // Per-day markers are refreshed only while one day ago is selected in the history row.
        // Otherwise the previous markers are left as they are.
        if (selectedHistoryItem == 5) {
            vSixAlert.setVisibility(block.getUnreadVo().getAlert6() > 0 ? VISIBLE : GONE);
            vFiveAlert.setVisibility(block.getUnreadVo().getAlert5() > 0 ? VISIBLE : GONE);
            vFourAlert.setVisibility(block.getUnreadVo().getAlert4() > 0 ? VISIBLE : GONE);
            vThreeAlert.setVisibility(block.getUnreadVo().getAlert3() > 0 ? VISIBLE : GONE);
            vTwoAlert.setVisibility(block.getUnreadVo().getAlert2() > 0 ? VISIBLE : GONE);
            vOneAlert.setVisibility(block.getUnreadVo().getAlert1() > 0 ? VISIBLE : GONE);

            vSixComment.setVisibility(block.getUnreadVo().getComment6() > 0 ? VISIBLE : GONE);
            vFiveComment.setVisibility(block.getUnreadVo().getComment5() > 0 ? VISIBLE : GONE);
            vFourComment.setVisibility(block.getUnreadVo().getComment4() > 0 ? VISIBLE : GONE);
            vThreeComment.setVisibility(block.getUnreadVo().getComment3() > 0 ? VISIBLE : GONE);
            vTwoComment.setVisibility(block.getUnreadVo().getComment2() > 0 ? VISIBLE : GONE);
            vOneComment.setVisibility(block.getUnreadVo().getComment1() > 0 ? VISIBLE : GONE);
        }

    }

    /**
     * The day string is parsed as UTC and shown in tz. Returns null when day or week is empty,
     * which clears the panel text. week is only checked for emptiness.
     */
    private SpannableStringBuilder dayInfoFormat(String week, String dayInfo, String day, TimeZone tz) {
        TimeZone serverTimeZone = TimeZone.getTimeZone("UTC");
        if (!TextUtils.isEmpty(day) && !TextUtils.isEmpty(week)) {
            SpannableStringBuilder ssb_dow = Kt.DateUtils.Convert.INSTANCE.cnvDateObjectToShowDayDateTitle(mContext,
                    Kt.DateUtils.INSTANCE.dateFormatWithTimezone(day, serverTimeZone),
                    tz);
            ssb_dow.append("\n").append(dayInfo);

            return ssb_dow;
        } else {
            return null;
        }

    }

    /**
     * Falls back to "-" when day or week is empty.
     */
    private String timeFormat(String week, String day, TimeZone tz) {
        String date = "-";
        TimeZone serverTimeZone = TimeZone.getTimeZone("UTC");
        if (!TextUtils.isEmpty(day) && !TextUtils.isEmpty(week)) {
            date = Kt.DateUtils.Convert.INSTANCE.cnvDateObjectToShowDayDate(mContext,
                    Kt.DateUtils.INSTANCE.dateFormatWithTimezone(day, serverTimeZone),
                    tz);
        }
        return date;
    }

    /**
     * tabId is 0 for history and 1 for today. day is "" for today and "1" to "6" for days ago.
     */
    public interface CropTimeTabListener {
        void onDayTabClicked(int tabId);

        void onDaySelected(String day);
    }

}
