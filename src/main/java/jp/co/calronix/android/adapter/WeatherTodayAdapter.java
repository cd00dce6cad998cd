/*
 * Pages a list of daily SimpleWeatherBean forecasts in a ViewPager, two days per page. Each page
 * inflates a two-slot layout, binds the adapter's view fields to that new page, and fills the
 * slots from the beans at indexes 2*position and 2*position+1. Page 0 is labelled today and
 * tomorrow, and later pages get dates offset by their day index. The bound fields always point at
 * the most recently instantiated page, so filling has to follow binding directly.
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
import jp.co.calronix.android.datafilter.Kt;
import jp.co.calronix.android.network.bean.weather.SimpleWeatherBean;
import jp.co.calronix.android.utils.ScreenUtils;
import jp.co.calronix.android.widget.WeatherView;

public class WeatherTodayAdapter extends PagerAdapter {

  public Context context;
  private List<SimpleWeatherBean> dataList;
  @BindView(R.id.tv_day_1)
  TextView tvDay1;
  @BindView(R.id.v_weather_today)
  WeatherView vWeather1;
  @BindView(R.id.tv_day_2)
  TextView tvDay2;
  @BindView(R.id.v_weather_tomorrow)
  WeatherView vWeather2;

  /**
   * Milliseconds in one day (24 * 60 * 60 * 1000), used to turn a day index into a date offset.
   */
  private static final long DAILY_INTERVAL = 86400000;

  private String timeZoneId = "UTC";


  public WeatherTodayAdapter(Context context, List<SimpleWeatherBean> data, String timeZoneId) {
    this.context = context;
    this.dataList = data;
    this.timeZoneId = timeZoneId;
  }


  @Override
  public int getCount() {
    if (dataList != null && dataList.size() > 0) {
      // Ceiling of size / 2, for example 5 beans give 2 + 1 = 3 pages, and the last page's second
      // slot gets null.
      return (dataList.size() / 2) + ((dataList.size() % 2 > 0) ? 1 : 0);
    } else {
      // With null or empty data, four pages are still offered and every slot receives a null bean.
      return 4;
    }
  }


  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup vg, int position) {
    // Inflated without a parent; the view is attached to the pager on the next lines.
    View v = LayoutInflater.from(context).inflate(R.layout.layout_view_weather_daily, null);
    // Rebinding overwrites tvDay1, tvDay2, vWeather1 and vWeather2 with this page's views, which
    // showTodayWeatherInfo below relies on.
    ButterKnife.bind(this, v);
    //缩放适配
    ScreenUtils.initScale(v);
    vg.addView(v);
    showTodayWeatherInfo(position);
    return v;
  }


  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    return view == object;
  }


  @Override
  public void destroyItem(ViewGroup view, int position, @NonNull Object object) {
    view.removeView((View) object);
  }

  private void showTodayWeatherInfo(int position) {
    SimpleWeatherBean bean = null;
    SimpleWeatherBean bean1 = null;

    // 求2页每组第1个和第2个数据
    int item = (2 * position);
    if (dataList != null) {
      // Indexes past the end give null rather than throwing, so an odd-sized list leaves the last
      // second slot empty.
      bean = (item < dataList.size()) ? dataList.get(item) : null;
      bean1 = (item + 1 < dataList.size()) ? dataList.get(item + 1) : null;
    }

    //当前显示一周内第 item 天到第 item+1 天的 到 SIMPLEWEATHERBEAN 中的信息
    tvDay1.setVisibility(View.VISIBLE);
    vWeather1.setWeatherInfo(bean, false);
    tvDay2.setVisibility(View.VISIBLE);
    vWeather2.setWeatherInfo(bean1, false);
    //显示对应声明和日期
    if (position == 0) {
      tvDay1.setText(context.getString(R.string.today));
      tvDay2.setText(context.getString(R.string.tomorrow));
    } else {
      // TimeZone.getTimeZone falls back to GMT for an unknown id.
      TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
      // The offset is the slot's day index in milliseconds, for example position 2 gives item 4,
      // so the slots show 4 and 5 days out.
      tvDay1.setText(Kt.DateUtils.Convert.INSTANCE.cnvDateObjectToShowDayDate(context, Kt.DateUtils.Factory.INSTANCE.getDateWithInterval(item * DAILY_INTERVAL), timeZone));
      tvDay2.setText(Kt.DateUtils.Convert.INSTANCE.cnvDateObjectToShowDayDate(context, Kt.DateUtils.Factory.INSTANCE.getDateWithInterval((item + 1) * DAILY_INTERVAL), timeZone));
    }

  }

}
