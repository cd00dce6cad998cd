/*
 * Shows weather for one Block in one of two modes, chosen by selectedDaily: an empty value shows
 * today's hourly and daily forecasts in two ViewPagers that the tabs switch between, and "1" to
 * "6" show totals, averages and extremes for that many days ago. init reads the arguments, works
 * out the block's time zone and the six past-day strings, and starts three network requests. Their
 * callbacks store the beans and either build pager adapters or sort history beans into six per-day
 * lists. calculationHistoryStatus then picks one list and setHistoryStatus writes its figures into
 * the labels. display and the update methods reuse the cached beans and refetch only when the
 * block changed or data is missing.
 */
package jp.co.calronix.android.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import jp.co.calronix.android.R;
import jp.co.calronix.android.adapter.WeatherTodayAdapter;
import jp.co.calronix.android.adapter.WeatherTodayHourAdapter;
import jp.co.calronix.android.base.BaseFragment;
import jp.co.calronix.android.datafilter.DateTime;
import jp.co.calronix.android.datafilter.Kt;
import jp.co.calronix.android.datafilter.RangeDateTime;
import jp.co.calronix.android.datafilter.UnitChanger;
import jp.co.calronix.android.network.CropAPIUtils;
import jp.co.calronix.android.network.bean.block.Block;
import jp.co.calronix.android.network.bean.weather.HistoryBean;
import jp.co.calronix.android.network.bean.weather.TodayDailyBean;
import jp.co.calronix.android.network.bean.weather.TodayHourBean;
import jp.co.calronix.android.network.bean.weather.WeatherBean;
import jp.co.calronix.android.network.callback.SimpleCallback;
import jp.co.calronix.android.utils.AnalyticsUtils;
import jp.co.calronix.android.utils.ScreenUtils;
import jp.co.calronix.android.utils.Utils;
import jp.co.calronix.android.widget.TriangleFooterLayout;
import jp.co.calronix.android.widget.WeatherTabView;

public class WeatherFragment extends BaseFragment {
    @BindView(R.id.lv_frame)
    TriangleFooterLayout vFrame;
    @BindView(R.id.tab_6_hour)
    WeatherTabView tab6Hour;
    @BindView(R.id.tab_24_hour)
    WeatherTabView tab24Hour;
    @BindView(R.id.lv_weather_today)
    View lvWeatherToday;
    @BindView(R.id.lv_today_hour)
    ViewPager lvTodayHour;
    @BindView(R.id.lv_today)
    ViewPager lvToday;
    @BindView(R.id.lv_weather_history_hour)
    View lvWeatherHistory;
    @BindView(R.id.tv_date)
    TextView tvHistoryDate;
    @BindView(R.id.tv_max_wind_speed)
    TextView tvHistoryMaxWindSpeed;
    @BindView(R.id.tv_min_rel_humidity)
    TextView tvHistoryMinRelHumidity;
    @BindView(R.id.tv_max_rel_humidity)
    TextView tvHistoryMaxRelHumidity;
    @BindView(R.id.tv_total_radiation)
    TextView tvHistoryTotalRadiation;
    @BindView(R.id.tv_total_precipitation)
    TextView tvHistoryTotalPrecipitation;
    @BindView(R.id.tv_avg_wind_speed)
    TextView tvHistoryAvgWindSpeed;
    @BindView(R.id.tv_min_air_temperature)
    TextView tvHistoryMinTemperature;
    @BindView(R.id.tv_max_air_temperature)
    TextView tvHistoryMaxTemperature;
    @BindView(R.id.tv_avg_air_temperature)
    TextView tvHistoryAvgTemperature;

    /**
     * An empty string selects the today view, and "1" to "6" select the history day that many days
     * back. Any other value leaves the history labels as they are, because the switch in
     * calculationHistoryStatus has no default.
     */
    private String selectedDaily;
    private Block mBlock;
    WeatherTodayAdapter todayAdapter;
    WeatherTodayHourAdapter todayHourAdapter;
    /**
     * Until init copies the "called" argument here, display does no view work at all, even when a
     * block is set.
     */
    private boolean initCalled = false;
    /**
     * Holds the last history response. While it is null, updateDaily and display request history
     * instead of recomputing from the per-day lists.
     */
    private HistoryBean mHistory;
    /**
     * Compared by exact equality with WeatherBean.getDateStr(). oneDayAgoDateStr also serves as
     * the change key in refreshDayAgoDateStrs.
     */
    private String oneDayAgoDateStr;
    private String twoDayAgoDateStr;
    private String threeDayAgoDateStr;
    private String fourDayAgoDateStr;
    private String fiveDayAgoDateStr;
    private String sixDayAgoDateStr;
    /**
     * Rebuilt as new lists by showHistoryWeatherInfo. Each bean lands in at most one list, and
     * beans whose date matches none of the six strings are dropped.
     */
    private List<WeatherBean> oneDayArrays;
    private List<WeatherBean> twoDayArrays;
    private List<WeatherBean> threeDayArrays;
    private List<WeatherBean> fourDayArrays;
    private List<WeatherBean> fiveDayArrays;
    private List<WeatherBean> sixDayArrays;
    /**
     * If either this or mTodayDaily is null, display in today mode requests both again.
     */
    private TodayHourBean mTodayHour;
    private TodayDailyBean mTodayDaily;
    /**
     * Set by updateBlock when the block id changes and cleared by display, which then refetches
     * all three data sets.
     */
    private boolean shouldRefresh;
    /**
     * Holds the block's zone, or GMT+00:00 when the block has no zone id. It drives the day
     * strings, the history request range and every formatted date.
     */
    private TimeZone mTimeZone;

    /**
     * Writes block and daily both to the arguments and straight to the fields. The "called" flag
     * is set to true so that init enables display.
     */
    public static WeatherFragment newInstance(Block block, String daily) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("block", block);
        bundle.putString("daily", daily);
        bundle.putBoolean("called", true);
        WeatherFragment myPhotoFragment = new WeatherFragment();
        myPhotoFragment.setArguments(bundle);
        myPhotoFragment.setNewInstance(block, daily);
        return myPhotoFragment;
    }

    /**
     * Sets only the two fields; the time zone and the refresh flag are left alone, and init later
     * reloads both values from the arguments.
     */
    public void setNewInstance(Block block, String daily) {
        selectedDaily = daily;
        mBlock = block;
    }

    /**
     * The same block id only updates the daily selection, with no refetch. A new id swaps the
     * block, recomputes the zone and marks a refresh, but the fetch itself waits for
     * display(true). The day strings follow the new zone lazily, since refreshDayAgoDateStrs sees
     * yesterday's date change.
     */
    public void updateBlock(Block block, String daily) {
        selectedDaily = daily;
        if (mBlock == null || !mBlock.getId().equals(block.getId())) {
            shouldRefresh = true;
            mBlock = block;
            if (!TextUtils.isEmpty(mBlock.getTimezoneId())) {
                mTimeZone = TimeZone.getTimeZone(mBlock.getTimezoneId());
            } else {
                mTimeZone = TimeZone.getTimeZone("GMT+00:00");
            }
        }
    }

    /**
     * Uses no network once history is cached; the stored lists are simply read again for the new
     * day. Panel visibility and frame mode are left to display.
     */
    public void updateDaily(String daily) {
        selectedDaily = daily;
        if (mHistory == null) {
            requestWeatherHistoryHour();
        } else {
            calculationHistoryStatus();
        }
    }

    @Override
    public void display(boolean display) {
        super.display(display);
        if (display) {
            if (mBlock != null && initCalled) {
                // TextUtils.isEmpty and the equals("") checks below agree for an empty string, so
                // the frame mode and the visible panel always match the same mode.
                vFrame.setFrameMode(TextUtils.isEmpty(selectedDaily) ? TriangleFooterLayout.FRAME_MODE_WEATHER_TODAY : TriangleFooterLayout.FRAME_MODE_WEATHER_HISTORY);
                if (selectedDaily.equals("")) {
                    lvWeatherToday.setVisibility(View.VISIBLE);
                    lvWeatherHistory.setVisibility(View.GONE);
                } else {
                    lvWeatherToday.setVisibility(View.GONE);
                    lvWeatherHistory.setVisibility(View.VISIBLE);
                }
                // The flag is cleared before requestData so that a later display with the same
                // block does not fetch everything again.
                if (shouldRefresh) {
                    shouldRefresh = false;
                    requestData();
                } else {
                    // Without a refresh, only data missing for the current mode is fetched.
                    // History that is already cached is just recomputed, which also picks up a day
                    // rollover.
                    if (!selectedDaily.equals("")) {
                        if (mHistory == null) {
                            requestWeatherHistoryHour();
                        } else {
                            calculationHistoryStatus();
                        }
                    } else {
                        if (mTodayHour == null || mTodayDaily == null) {
                            requestWeatherHour();
                            requestWeatherDaily();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_weather;
    }

    @Override
    protected void init() {
        // getArguments() must be non-null here; the arguments are written by newInstance.
        selectedDaily = getArguments().getString("daily");
        mBlock = (Block) getArguments().getSerializable("block");
        initCalled = getArguments().getBoolean("called", false);

        if (mBlock != null && !TextUtils.isEmpty(mBlock.getTimezoneId())) {
            mTimeZone = TimeZone.getTimeZone(mBlock.getTimezoneId());
        } else {
            mTimeZone = TimeZone.getTimeZone("GMT+00:00");
        }
        // The six strings are the dates 1 to 6 days ago in mTimeZone. They are first computed here,
        // at init time, and recomputed before the buckets are built or read.
        refreshDayAgoDateStrs();
        vFrame.setFrameMode(TextUtils.isEmpty(selectedDaily) ? TriangleFooterLayout.FRAME_MODE_WEATHER_TODAY : TriangleFooterLayout.FRAME_MODE_WEATHER_HISTORY);

        // Both pagers get a 20-unit scaled page margin and keep six pages on each side alive
        // offscreen.
        lvTodayHour.setPageMargin(ScreenUtils.getScalePxValue(20));
        lvTodayHour.setOffscreenPageLimit(6);
        lvToday.setPageMargin(ScreenUtils.getScalePxValue(20));
        lvToday.setOffscreenPageLimit(6);
        // The 6-hour tab starts selected, which matches the onClicked case for that tab.
        tab6Hour.setSelected(true);
        tab24Hour.setSelected(false);
        // Both panels start hidden. Each request callback reveals only the panel that matches the
        // mode current when its response arrives.
        lvWeatherToday.setVisibility(View.GONE);
        lvWeatherHistory.setVisibility(View.GONE);
        requestData();
    }

    /**
     * The three requests run independently and can finish in any order. Each callback writes only
     * its own bean, adapter or labels.
     */
    private void requestData() {
        requestWeatherHour();
        requestWeatherDaily();
        requestWeatherHistoryHour();
    }

    /**
     * Requested by the block's plan id. The callback reads selectedDaily when the response
     * arrives, so a mode switch made while the request is in flight is honoured.
     */
    private void requestWeatherDaily() {
        if (mBlock == null) return;
        CropAPIUtils.INSTANCE.requestWeatherDaily(mBlock.getPlanId(), new SimpleCallback(mContext, true) {
            @Override
            public void doSuccess(String msg, Object success) {
                super.doSuccess(msg, success);
                if (selectedDaily.equals("")) {
                    lvWeatherToday.setVisibility(View.VISIBLE);
                }
                mTodayDaily = (TodayDailyBean) success;
                // A new adapter is built on every success rather than updating the old one, and it
                // is given the block's zone id for its own formatting.
                todayAdapter = new WeatherTodayAdapter(mContext,
                        mTodayDaily.getWeatherDatas(),
                        mBlock.getTimezoneId());
                lvToday.setAdapter(todayAdapter);
            }
        });
    }

    /**
     * Mirrors requestWeatherDaily, but for the hourly data, which feeds lvTodayHour.
     */
    private void requestWeatherHour() {
        if (mBlock == null) return;
        CropAPIUtils.INSTANCE.requestWeatherHour(mBlock.getPlanId(), new SimpleCallback(mContext, true) {
            @Override
            public void doSuccess(String msg, Object success) {
                super.doSuccess(msg, success);
                if (selectedDaily.equals("")) {
                    lvWeatherToday.setVisibility(View.VISIBLE);
                }
                mTodayHour = (TodayHourBean) success;
                todayHourAdapter = new WeatherTodayHourAdapter(mContext,
                        mTodayHour.getWeatherDatas(),
                        mBlock.getTimezoneId());
                lvTodayHour.setAdapter(todayHourAdapter);
            }
        });
    }

    /**
     * Asks for the range DateTime gives for offsets -7 to 0 around now in the block's zone, which
     * is wider than the six days shown.
     */
    private void requestWeatherHistoryHour() {
        if (mBlock == null) return;
        RangeDateTime rangeDateTime = (new DateTime(new Date(), mTimeZone.getID())).getRangeDate(-7, 0);

        // Both bounds are formatted in UTC without milliseconds and then suffixed with ".000Z", so
        // the suffix matches the UTC zone set on the formatter.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String startDate = simpleDateFormat.format(rangeDateTime.getStartDate()) + ".000Z";
        String endDate = simpleDateFormat.format(rangeDateTime.getEndDate()) + ".000Z";

        CropAPIUtils.INSTANCE.requestWeatherHistoryHour(mBlock.getPlanId(), startDate, endDate, new SimpleCallback(mContext, true) {
            @Override
            public void doSuccess(String msg, Object success) {
                super.doSuccess(msg, success);
                // Showing the history panel only in history mode keeps a late response from
                // covering the today panel.
                if (!selectedDaily.equals("")) {
                    lvWeatherHistory.setVisibility(View.VISIBLE);
                }
                mHistory = (HistoryBean) success;
                showHistoryWeatherInfo();
            }
        });
    }

    /**
     * Recomputes the day strings first, so that a date that rolled over since the fetch is
     * bucketed against the current days.
     */
    private void showHistoryWeatherInfo() {
        refreshDayAgoDateStrs();
        oneDayArrays = new ArrayList<>();
        twoDayArrays = new ArrayList<>();
        threeDayArrays = new ArrayList<>();
        fourDayArrays = new ArrayList<>();
        fiveDayArrays = new ArrayList<>();
        sixDayArrays = new ArrayList<>();

        if (mHistory != null && mHistory.getWeatherDatas() != null) {
            for (WeatherBean bean : mHistory.getWeatherDatas()) {
                // The first matching string wins, and a bean dated outside the six days falls
                // through every branch.
                if (bean.getDateStr().equals(oneDayAgoDateStr)) {
                    oneDayArrays.add(bean);
                } else if (bean.getDateStr().equals(twoDayAgoDateStr)) {
                    twoDayArrays.add(bean);
                } else if (bean.getDateStr().equals(threeDayAgoDateStr)) {
                    threeDayArrays.add(bean);
                } else if (bean.getDateStr().equals(fourDayAgoDateStr)) {
                    fourDayArrays.add(bean);
                } else if (bean.getDateStr().equals(fiveDayAgoDateStr)) {
                    fiveDayArrays.add(bean);
                } else if (bean.getDateStr().equals(sixDayAgoDateStr)) {
                    sixDayArrays.add(bean);
                }
            }
        } else {
            // With no history at all, every list gets the same single empty bean. setHistoryStatus
            // then sees a non-empty list and takes its aggregate path rather than the no-data
            // path.
            WeatherBean mWeather = new WeatherBean();
            oneDayArrays.add(mWeather);
            twoDayArrays.add(mWeather);
            threeDayArrays.add(mWeather);
            fourDayArrays.add(mWeather);
            fiveDayArrays.add(mWeather);
            sixDayArrays.add(mWeather);
        }

        // The strings were refreshed at the top of this method, so the check in
        // calculationHistoryStatus normally returns false and does not come back here.
        calculationHistoryStatus();
    }

    /**
     * Recomputes the six day strings when yesterday's date in mTimeZone has changed. Each offset
     * is a whole number of 24 h days in ms; for example, 259200000 = 3 × 86400000.
     */
    private boolean refreshDayAgoDateStrs() {
        // Only yesterday's string is compared, and the other five are assumed to move with it. On
        // the first call the stored value is null, so all six are computed and true is returned.
        String oneDay = Kt.DateUtils.Factory.INSTANCE.getDateStrWithInterval(mTimeZone, -86400000L);
        if (Objects.equals(oneDay, oneDayAgoDateStr)) {
            return false;
        }
        oneDayAgoDateStr = oneDay;
        twoDayAgoDateStr = Kt.DateUtils.Factory.INSTANCE.getDateStrWithInterval(mTimeZone, -172800000L);
        threeDayAgoDateStr = Kt.DateUtils.Factory.INSTANCE.getDateStrWithInterval(mTimeZone, -259200000L);
        fourDayAgoDateStr = Kt.DateUtils.Factory.INSTANCE.getDateStrWithInterval(mTimeZone, -345600000L);
        fiveDayAgoDateStr = Kt.DateUtils.Factory.INSTANCE.getDateStrWithInterval(mTimeZone, -432000000L);
        sixDayAgoDateStr = Kt.DateUtils.Factory.INSTANCE.getDateStrWithInterval(mTimeZone, -518400000L);
        return true;
    }

    /**
     * When the day strings have moved, the lists are stale. They are rebuilt from the cached
     * mHistory, and that rebuild ends by calling this method again with fresh lists. For example,
     * selectedDaily "3" reads threeDayArrays and shows offset 3.
     */
    @SuppressWarnings("ConstantConditions")
    private void calculationHistoryStatus() {
        if (refreshDayAgoDateStrs()) {
            showHistoryWeatherInfo();
            return;
        }
        switch (selectedDaily) {
            case "1": {
                setHistoryStatus(1, oneDayArrays);
                break;
            }
            case "2": {
                setHistoryStatus(2, twoDayArrays);
                break;
            }
            case "3": {
                setHistoryStatus(3, threeDayArrays);
                break;
            }
            case "4": {
                setHistoryStatus(4, fourDayArrays);
                break;
            }
            case "5": {
                setHistoryStatus(5, fiveDayArrays);
                break;
            }
            case "6": {
                setHistoryStatus(6, sixDayArrays);
                break;
            }
        }
    }

    /**
     * The header date is now minus idx whole days, formatted as month-day in mTimeZone and
     * followed by the weekday text. The stats are then aggregated from the given list. If the list
     * is null or empty, every stat label shows the no-data string, and the header is still set.
     */
    private void setHistoryStatus(int idx, List<WeatherBean> arrays) {
        // A local copy that the formatting lambdas below capture.
        TimeZone timeZone = mTimeZone;
        Date date = Kt.DateUtils.Factory.INSTANCE.getDateWithInterval(-idx * 86400000L);
        String mmdd = Kt.DateUtils.INSTANCE.dateFormatWithSDF(date, getResources().getString(R.string.date_format_mmdd), timeZone);
        String s = Kt.DateUtils.Convert.INSTANCE.cnvDateObjectToShowWeek(Objects.requireNonNull(getContext()), date, mTimeZone.getID());
        String text = String.format("%s %s", mmdd, s);

        SpannableString spannableString = new SpannableString(text);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.5f);
        // Enlarges the first five characters of the header, which lie at the start of the
        // month-day part. setSpan needs the text to be at least five characters long.
        spannableString.setSpan(relativeSizeSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvHistoryDate.setText(spannableString);

        if (arrays != null && arrays.size() > 0) {
            // The ±100000 starting values act as sentinels. A maximum or minimum keeps its
            // sentinel only if no bean had a non-NaN value for that field, and the check after the
            // loop depends on this.
            double maxAirTemperature = -100000;
            double minAirTemperature = 100000;
            String maxAirTempDate = null;
            String minAirTempDate = null;

            double maxWindSpeed = -100000;
            String maxWindDate = null;
            double avgAirTemperature = 0.0;
            double avgWindSpeed = 0.0;
            int airTemperatureCount = 0;
            int windSpeedCount = 0;
            double sumPrecipitation = 0.0;
            double sumRadiation = 0.0;
            double maxRelHumidity = -100000;
            String maxRelHumidityDate = null;
            double minRelHumidity = 100000;
            String minRelHumidityDate = null;

            for (WeatherBean bean : arrays) {
                // For precipitation and radiation, a NaN counts as 0 and all beans are summed; for
                // example, 1.5, NaN and 2.0 give 3.5.
                sumPrecipitation += (Utils.doubleValueIsNotNaN(bean.getPrecipitation()) ? bean.getPrecipitation() : 0);
                sumRadiation += (Utils.doubleValueIsNotNaN(bean.getRadiation()) ? bean.getRadiation() : 0);
                if (Utils.doubleValueIsNotNaN(bean.getAirTemperature())) {
                    avgAirTemperature += bean.getAirTemperature();
                    airTemperatureCount++;
                    // Strict comparisons keep the earliest bean on a tie. For example,
                    // temperatures 12, 18, 18 give a maximum of 18 with the second bean's
                    // timestamp.
                    if (bean.getAirTemperature() > maxAirTemperature) {
                        maxAirTemperature = bean.getAirTemperature();
                        maxAirTempDate = bean.getTimestamp();
                    }
                    if (bean.getAirTemperature() < minAirTemperature) {
                        minAirTemperature = bean.getAirTemperature();
                        minAirTempDate = bean.getTimestamp();
                    }
                }
                if (Utils.doubleValueIsNotNaN(bean.getWindSpeed())) {
                    avgWindSpeed += bean.getWindSpeed();
                    windSpeedCount++;
                    if (bean.getWindSpeed() > maxWindSpeed) {
                        maxWindSpeed = bean.getWindSpeed();
                        maxWindDate = bean.getTimestamp();
                    }
                }
                // Humidity has extremes but no average. For example, 40, NaN, 55 give a maximum of
                // 55 from the third bean and a minimum of 40 from the first.
                if (Utils.doubleValueIsNotNaN(bean.getRelHumidity())) {
                    if (bean.getRelHumidity() > maxRelHumidity) {
                        maxRelHumidity = bean.getRelHumidity();
                        maxRelHumidityDate = bean.getTimestamp();
                    }
                    if (bean.getRelHumidity() < minRelHumidity) {
                        minRelHumidity = bean.getRelHumidity();
                        minRelHumidityDate = bean.getTimestamp();
                    }
                }
            }

            final String formatYYYYMMDDHHSS = getResources().getString(R.string.date_format_yyyymmddhhss);

            // changeValue is handed the raw value as a string and calls back with the converted
            // value and its unit. Each lambda returns null because the Kotlin callback type
            // returns Unit.
            UnitChanger.INSTANCE.changeValue(UnitChanger.Type.Precipitation, String.valueOf(sumPrecipitation), (changeValue, unit) -> {
                tvHistoryTotalPrecipitation.setText(String.format("%s%s", changeValue, unit));
                return null;
            });
            UnitChanger.INSTANCE.changeValue(UnitChanger.Type.SolarRadiation, String.valueOf(sumRadiation), (changeValue, unit) -> {
                tvHistoryTotalRadiation.setText(String.format("%s%s", changeValue, unit));
                return null;
            });

            // The divisor counts only beans whose value was not NaN. For
            // example, temperatures 10, NaN, 20 give 30 / 2 = 15.
            avgAirTemperature = airTemperatureCount > 0 ? avgAirTemperature / airTemperatureCount : 0.0;
            // With no valid readings, the average wind speed falls back to 0.0 instead of dividing
            // by zero.
            avgWindSpeed = windSpeedCount > 0 ? avgWindSpeed / windSpeedCount : 0.0;

            UnitChanger.INSTANCE.changeValue(UnitChanger.Type.Temperature, String.valueOf(avgAirTemperature), (changeValue, unit) -> {
                tvHistoryAvgTemperature.setText(String.format("%s%s", changeValue, unit));
                return null;
            });

            // Any real maximum replaces the sentinel, so inequality means at least one valid
            // temperature was seen. The timestamp is only shown in that case.
            if(maxAirTemperature != -100000) {
                // Copied into a final local because maxAirTempDate is reassigned in the loop and
                // so cannot be captured by the lambda.
                final String timestamp = maxAirTempDate;
                UnitChanger.INSTANCE.changeValue(UnitChanger.Type.Temperature, String.valueOf(maxAirTemperature), (changeValue, unit) -> {
                    Date date1 = Kt.DateUtils.INSTANCE.dateFormat(timestamp, true);
                    tvHistoryMaxTemperature.setText(String.format("%s%s  %s", changeValue, unit, Kt.DateUtils.INSTANCE.dateFormatWithSDF(date1, formatYYYYMMDDHHSS, timeZone)));
                    return null;
                });
            } else {
                // When no valid temperature exists, "0.0" in the current unit is shown, with no
                // timestamp.
                UnitChanger.INSTANCE.changeValue(UnitChanger.Type.Temperature, "0.0", (changeValue, unit) -> {
                    tvHistoryMaxTemperature.setText(String.format("%s%s ", changeValue, unit));
                    return null;
                });
            }
            // Follows the same sentinel rule as the maximum, but against +100000.
            if(minAirTemperature != 100000) {
                final String timestamp = minAirTempDate;
                UnitChanger.INSTANCE.changeValue(UnitChanger.Type.Temperature, String.valueOf(minAirTemperature), (changeValue, unit) -> {
                    final Date date1 = Kt.DateUtils.INSTANCE.dateFormat(timestamp, true);
                    tvHistoryMinTemperature.setText(String.format("%s%s  %s", changeValue, unit, Kt.DateUtils.INSTANCE.dateFormatWithSDF(date1, formatYYYYMMDDHHSS, timeZone)));
                    return null;
                });
            } else {
                UnitChanger.INSTANCE.changeValue(UnitChanger.Type.Temperature, "0.0", (changeValue, unit) -> {
                    tvHistoryMinTemperature.setText(String.format("%s%s", changeValue, unit));
                    return null;
                });
            }

            UnitChanger.INSTANCE.changeValue(UnitChanger.Type.WindSpeed, String.valueOf(avgWindSpeed), (changeValue, unit) -> {
                tvHistoryAvgWindSpeed.setText(String.format("%s%s", changeValue, unit));
                return null;
            });
            // The maximum wind speed follows the same sentinel-and-timestamp pattern as
            // temperature, using the WindSpeed conversion.
            if(maxWindSpeed != -100000) {
                final String timestamp = maxWindDate;
                UnitChanger.INSTANCE.changeValue(UnitChanger.Type.WindSpeed, String.valueOf(maxWindSpeed), (changeValue, unit) -> {
                    Date date1 = Kt.DateUtils.INSTANCE.dateFormat(timestamp, true);
                    tvHistoryMaxWindSpeed.setText(String.format("%s%s  %s", changeValue, unit, Kt.DateUtils.INSTANCE.dateFormatWithSDF(date1, formatYYYYMMDDHHSS, timeZone)));
                    return null;
                });
            } else {
                UnitChanger.INSTANCE.changeValue(UnitChanger.Type.WindSpeed, "0.0", (changeValue, unit) -> {
                    tvHistoryMaxWindSpeed.setText(String.format("%s%s", changeValue, unit));
                    return null;
                });
            }

            // Relative humidity extremes are shown with the timestamp of the bean that set them,
            // converted through the RelativeHumidity type.
            if(maxRelHumidity != -100000) {
                final String timestamp = maxRelHumidityDate;
                UnitChanger.INSTANCE.changeValue(UnitChanger.Type.RelativeHumidity, String.valueOf(maxRelHumidity), (changeValue, unit) -> {
                    Date date1 = Kt.DateUtils.INSTANCE.dateFormat(timestamp, true);
                    tvHistoryMaxRelHumidity.setText(String.format("%s%s  %s", changeValue, unit, Kt.DateUtils.INSTANCE.dateFormatWithSDF(date1, formatYYYYMMDDHHSS, timeZone)));
                    return null;
                });
            } else {
                UnitChanger.INSTANCE.changeValue(UnitChanger.Type.RelativeHumidity, "0.0", (changeValue, unit) -> {
                    tvHistoryMaxRelHumidity.setText(String.format("%s%s", changeValue, unit));
                    return null;
                });
            }

            if(minRelHumidity != 100000) {
                final String timestamp = minRelHumidityDate;
                UnitChanger.INSTANCE.changeValue(UnitChanger.Type.RelativeHumidity, String.valueOf(minRelHumidity), (changeValue, unit) -> {
                    Date date1 = Kt.DateUtils.INSTANCE.dateFormat(timestamp, true);
                    tvHistoryMinRelHumidity.setText(String.format("%s%s  %s", changeValue, unit, Kt.DateUtils.INSTANCE.dateFormatWithSDF(date1, formatYYYYMMDDHHSS, timeZone)));
                    return null;
                });
            } else {
                UnitChanger.INSTANCE.changeValue(UnitChanger.Type.RelativeHumidity, "0.0", (changeValue, unit) -> {
                    tvHistoryMinRelHumidity.setText(String.format("%s%s", changeValue, unit));
                    return null;
                });
            }
        } else {
            // This path is reached when a bucket is empty, for example when history exists but has
            // no beans for that day.
            final String noData = getString(R.string.no_data);
            tvHistoryTotalPrecipitation.setText(noData);
            tvHistoryTotalRadiation.setText(noData);
            tvHistoryAvgTemperature.setText(noData);
            tvHistoryMaxTemperature.setText(noData);
            tvHistoryMinTemperature.setText(noData);
            tvHistoryAvgWindSpeed.setText(noData);
            tvHistoryMaxWindSpeed.setText(noData);
            tvHistoryMaxRelHumidity.setText(noData);
            tvHistoryMinRelHumidity.setText(noData);
        }
    }

    /**
     * The close button dismisses the fragment. Each tab selects itself, deselects the other and
     * shows only its own pager.
     */
    @OnClick({R.id.btn_close, R.id.tab_6_hour, R.id.tab_24_hour})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dissMiss();
                break;
            case R.id.tab_6_hour:
                tab6Hour.setSelected(true);
                tab24Hour.setSelected(false);
                lvTodayHour.setVisibility(View.VISIBLE);
                lvToday.setVisibility(View.GONE);
                break;
            case R.id.tab_24_hour:
                tab6Hour.setSelected(false);
                tab24Hour.setSelected(true);
                lvTodayHour.setVisibility(View.GONE);
                lvToday.setVisibility(View.VISIBLE);
                break;
        }
        // Runs after any click, once the tab state has been updated.
        AnalyticsUtils.INSTANCE.checkUpdateScreen();
    }

    /**
     * In today mode this returns "h24" when the 24-hour tab is selected. Otherwise it returns
     * "H06", including before the views are bound, when tab24Hour is null. In history mode it
     * returns "D0" plus the selection; for example, "3" gives "D03".
     */
    public String getDisplayKind() {
        if (TextUtils.isEmpty(selectedDaily)) {
            if (tab24Hour != null && tab24Hour.isSelected()) {
                return "h24";
            } else {
                return "H06";
            }
        } else {
            return "D0" + selectedDaily;
        }
    }
}
