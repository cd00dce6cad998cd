/*
 * Shows ten days of hourly WeatherBean lists, one day per ViewPager page, and sums up each day as
 * four six-hour blocks plus an Eto line. The first time a day's page is shown, a serial chain of
 * tasks runs over its hours and converts each non-NaN Eto through UnitChanger into stringEt0. The
 * chain's final callback clears that day's flag and draws the blocks. Later pages for the same day
 * skip the chain and reuse the cached text.
 */
package jp.co.calronix.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.TimeZone;

import jp.co.calronix.android.R;
import jp.co.calronix.android.datafilter.DataTask;
import jp.co.calronix.android.datafilter.DataTaskSerialManager;
import jp.co.calronix.android.datafilter.Kt;
import jp.co.calronix.android.datafilter.UnitChanger;
import jp.co.calronix.android.network.bean.weather.SimpleWeatherBean;
import jp.co.calronix.android.network.bean.weather.WeatherBean;
import jp.co.calronix.android.utils.ScreenUtils;
import jp.co.calronix.android.utils.Utils;
import jp.co.calronix.android.widget.WeatherView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class WeatherTodayHourAdapter extends PagerAdapter {

  public Context context;
  private List<List<WeatherBean>> dataList;
  @BindView(R.id.tv_day)
  TextView tvDay;
  @BindView(R.id.v_weather_1)
  WeatherView vWeather1;
  @BindView(R.id.v_weather_2)
  WeatherView vWeather2;
  @BindView(R.id.v_weather_3)
  WeatherView vWeather3;
  @BindView(R.id.v_weather_4)
  WeatherView vWeather4;
  @BindView(R.id.tv_today_et0)
  TextView tvTodayEt0;

  private static final int WEEK_MAX_VIEW = 10;  // 显示一周内的前10天
  /**
   * Milliseconds in one day, used for date labels from the third page on.
   */
  private static final long DAILY_INTERVAL = 86400000;

  /**
   * Per-day flags, indexed by page position, that stay true until that day's Eto chain has
   * completed.
   */
  boolean[] isNeedEt0UpdateView = new boolean[WEEK_MAX_VIEW];
  /**
   * Cached Eto text per day, starting as a dash placeholder with the current Eto unit.
   */
  String[] stringEt0 = new String[WEEK_MAX_VIEW];

  private String timeZoneId = "UTC";

  /**
   * WeatherTodayHourAdapter构造函数
   * @param context
   * @param data
   */
  public WeatherTodayHourAdapter(Context context, List<List<WeatherBean>> data, String timeZoneId) {
    this.context = context;
    this.dataList = data;
    this.timeZoneId = timeZoneId;
    for (int i = 0; i < WEEK_MAX_VIEW; i++) {
      isNeedEt0UpdateView[i] = true;
      stringEt0[i] = String.format("Eto:- %s", UnitChanger.INSTANCE.getUnit(UnitChanger.Type.Eto));
    }
  }


  /**
   * Fixed at ten whatever dataList holds; days without data show only their label.
   */
  @Override
  public
  int getCount() {
    //显示一周内的前10天
    return WEEK_MAX_VIEW;
  }


  @Override
  public Object instantiateItem(ViewGroup vg, int position) {
    View v = LayoutInflater.from(context).inflate(R.layout.layout_view_weather_daily_hour, null);
    // Rebinds the adapter's view fields to this page, replacing the previous page's views.
    ButterKnife.bind(this, v);
    //缩放适配
    ScreenUtils.initScale(v);
    vg.addView(v);
    showTodayWeatherInfo(position);
    return v;
  }


  @Override
  public boolean isViewFromObject(View view, Object o) {
    return view == o;
  }

  @Override
  public void destroyItem(ViewGroup view, int position, @NonNull Object object) {
    view.removeView((View) object);
  }

  @Override
  public int getItemPosition(@NonNull Object object) {
    // POSITION_NONE makes the ViewPager destroy and recreate every page on notifyDataSetChanged,
    // so each page is filled again.
    return POSITION_NONE;
  }


  private void showTodayWeatherInfo(int position) {
    // 当前页是第几天
    if (isNeedEt0UpdateView[position]) {
      initWeatherDataFirstOnce(position);
    } else {
      initWeatherDataAlways(position);
    }
  }

  /**
   * 初始化天气数据
   * @param position
   */
  private void initWeatherDataFirstOnce(int position) {
    // Shows the cached or placeholder Eto text and clears the four blocks while the chain is
    // pending.
    tvTodayEt0.setText(stringEt0[position]);
    vWeather1.setWeatherInfo(null);
    vWeather2.setWeatherInfo(null);
    vWeather3.setWeatherInfo(null);
    vWeather4.setWeatherInfo(null);
    // Without data for this day, only the label is drawn and the flag stays true, so the chain is
    // tried again next time.
    if (dataList == null || dataList.size() <= position) {
      initWeatherDataAlways(position);
      return;
    }
    List<WeatherBean> perDay = dataList.get(position);
    DataTaskSerialManager dataTaskSerialManager = new DataTaskSerialManager();
    dataTaskSerialManager.onSeriesFinally(() -> {
      // The only place a day's flag is cleared, so later pages for this day go straight to
      // initWeatherDataAlways.
      isNeedEt0UpdateView[position] = false;
      initWeatherDataAlways(position);
      return null;
    });
    //按照小时对数据进行分类，收集每时刻的天气状况。
    for (int i = 0; i < 24; i++) {
      // 判断数据
      if (perDay == null || perDay.size() <= i) {
        continue;
      }
      WeatherBean weatherBean = perDay.get(i);

      DataTask<Integer> dataTask = new DataTask<>();
      // Each task handles one hour; every non-NaN Eto overwrites stringEt0[position], so the last
      // such hour wins, and both branches report the task finished so the chain can go on.
      dataTask.setTask((Function1<DataTask.TaskResultBuilder, Unit>) buildTaskResult -> {
        if (Utils.doubleValueIsNotNaN(weatherBean.getEt0())) {
          UnitChanger.INSTANCE.changeValue(UnitChanger.Type.Eto, String.valueOf(weatherBean.getEt0()), (value, unit) -> {
            stringEt0[position] = String.format("Eto:%s %s", value, unit);
            dataTaskSerialManager.setTaskFinally(buildTaskResult);
            return null;
          });
        } else {
          dataTaskSerialManager.setTaskFinally(buildTaskResult);
        }
        return null;
      });
      dataTaskSerialManager.add(dataTask);

    }
    // Runs only after all hour tasks are queued.
    dataTaskSerialManager.execute();
  }

  private void initWeatherDataAlways(int position) {
    if (position == 0) {
      tvDay.setText(context.getString(R.string.today));
    } else if (position == 1) {
      tvDay.setText(context.getString(R.string.tomorrow));
    } else {
      // The offset is the position in days, for example position 3 gives a date 3 days out in the
      // adapter's time zone.
      tvDay.setText(Kt.DateUtils.Convert.INSTANCE.cnvDateObjectToShowDayDate(context, Kt.DateUtils.Factory.INSTANCE.getDateWithInterval(position * DAILY_INTERVAL), TimeZone.getTimeZone(timeZoneId)));
    }
    if (dataList == null || dataList.size() <= position) {
      return;
    }
    List<WeatherBean> perDay = dataList.get(position);
    //按照小时对数据进行分类，收集每时刻的天气状况。
    SimpleWeatherBean data1 = new SimpleWeatherBean();
    SimpleWeatherBean data2 = new SimpleWeatherBean();
    SimpleWeatherBean data3 = new SimpleWeatherBean();
    SimpleWeatherBean data4 = new SimpleWeatherBean();

    for (int i = 0; i < 24; i++) {
      // 判断数据
      if (perDay == null || perDay.size() <= i) {
        continue;
      }

      WeatherBean bean = perDay.get(i);
      // Maps the hour index to a block, for example i = 7 goes to data2 (hours 6 to 11).
      if (i <= 5) {
        cnvSimpleWeatherBean(data1, bean);
      }
      if (i >= 6 && i <= 11) {
        cnvSimpleWeatherBean(data2, bean);
      }
      if (i >= 12 && i <= 17) {
        cnvSimpleWeatherBean(data3, bean);
      }
      if (i >= 18 && i <= 23) {
        cnvSimpleWeatherBean(data4, bean);
      }
    }
    tvTodayEt0.setText(stringEt0[position]);
    vWeather1.setWeatherInfo(data1);
    vWeather2.setWeatherInfo(data2);
    vWeather3.setWeatherInfo(data3);
    vWeather4.setWeatherInfo(data4);
  }


  /**
   * 天气数据简化转化
   * @param data
   * @param bean
   */
  private void cnvSimpleWeatherBean(SimpleWeatherBean data, WeatherBean bean) {
    // Non-temperature fields are overwritten by each later hour with a valid value, so a block
    // shows its last valid hour for them.
    if (bean.getWeatherDescriptor() != null && !bean.getWeatherDescriptor().equals("NaN")) {
      data.setWeatherDescriptor(bean.getWeatherDescriptor());
    }
    if (Utils.doubleValueIsNotNaN(bean.getPrecipChance())) {
      data.setPrecipChance(bean.getPrecipChance());
    }
    if (Utils.doubleValueIsNotNaN(bean.getPrecipitation())) {
      data.setPrecipitation(bean.getPrecipitation());
    }
    if (Utils.doubleValueIsNotNaN(bean.getRelHumidity())) {
      data.setRelHumidity(bean.getRelHumidity());
    }
    if (Utils.doubleValueIsNotNaN(bean.getWindSpeed())) {
      data.setWindSpeed(bean.getWindSpeed());
    }

    if (Utils.doubleValueIsNotNaN(bean.getAirTemperature())) {
      // -99 is treated as not yet set; hourly temperatures of 12, 15 and 9 give a max of 15 and a
      // min of 9.
      if (data.getAirTemperatureMax() == -99 || bean.getAirTemperature() > data.getAirTemperatureMax()) {
        data.setAirTemperatureMax(bean.getAirTemperature());
      }
      if (data.getAirTemperatureMin() == -99 || bean.getAirTemperature() < data.getAirTemperatureMin()) {
        data.setAirTemperatureMin(bean.getAirTemperature());
      }
    }

  }

}
