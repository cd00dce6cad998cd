/*
 * Binds the views of a WeatherFragment layout to the fragment's fields, and sends clicks on the
 * two tabs and the close button to the fragment's onClicked; unbind undoes all of this. The
 * constructor runs once with the inflated root as source. Each ButterKnife lookup throws an
 * IllegalStateException naming the field if the id is missing or the view has the wrong type.
 * unbind may be called only once, because it clears target first. The three clickable views are
 * held in this object's own fields, so unbind can detach their listeners after the fragment's
 * fields are nulled.
 */
package jp.co.calronix.android.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.TriangleFooterLayout;
import jp.co.calronix.android.widget.WeatherTabView;

public class WeatherFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards means the bindings are already cleared.
     */
    private WeatherFragment target;

    /**
     * Kept apart from target.tab6Hour so unbind can still remove this view's listener; the other
     * two view fields serve the same purpose.
     */
    private View viewTab6Hour;

    private View viewTab24Hour;

    private View viewBtnClose;

    public WeatherFragment_ViewBinding(final WeatherFragment target, View source) {
        this.target = target;

        View view;
        // The quoted description only shows up in the exception message when the lookup fails.
        target.vFrame = Utils.findRequiredViewAsType(source, R.id.lv_frame, "field 'vFrame'", TriangleFooterLayout.class);
        // The view is fetched raw and then cast, because the same view is needed both for the
        // typed field and for attaching the click listener.
        view = Utils.findRequiredView(source, R.id.tab_6_hour, "field 'tab6Hour' and method 'onClicked'");
        target.tab6Hour = Utils.castView(view, R.id.tab_6_hour, "field 'tab6Hour'", WeatherTabView.class);
        viewTab6Hour = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so a
        // double tap reaches onClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same onClicked with the clicked view, so the
                // fragment must tell the sources apart by view id.
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_24_hour, "field 'tab24Hour' and method 'onClicked'");
        target.tab24Hour = Utils.castView(view, R.id.tab_24_hour, "field 'tab24Hour'", WeatherTabView.class);
        viewTab24Hour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        // These two are bound as plain View with no type check, unlike the ViewPager and TextView
        // lookups below.
        target.lvWeatherToday = Utils.findRequiredView(source, R.id.lv_weather_today, "field 'lvWeatherToday'");
        target.lvWeatherHistory = Utils.findRequiredView(source, R.id.lv_weather_history_hour, "field 'lvWeatherHistory'");
        target.lvTodayHour = Utils.findRequiredViewAsType(source, R.id.lv_today_hour, "field 'lvTodayHour'", ViewPager.class);
        target.lvToday = Utils.findRequiredViewAsType(source, R.id.lv_today, "field 'lvToday'", ViewPager.class);
        target.tvHistoryDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvHistoryDate'", TextView.class);
        target.tvHistoryTotalPrecipitation = Utils.findRequiredViewAsType(source, R.id.tv_total_precipitation, "field 'tvHistoryTotalPrecipitation'", TextView.class);
        target.tvHistoryTotalRadiation = Utils.findRequiredViewAsType(source, R.id.tv_total_radiation, "field 'tvHistoryTotalRadiation'", TextView.class);
        target.tvHistoryAvgTemperature = Utils.findRequiredViewAsType(source, R.id.tv_avg_air_temperature, "field 'tvHistoryAvgTemperature'", TextView.class);
        target.tvHistoryMaxTemperature = Utils.findRequiredViewAsType(source, R.id.tv_max_air_temperature, "field 'tvHistoryMaxTemperature'", TextView.class);
        target.tvHistoryMinTemperature = Utils.findRequiredViewAsType(source, R.id.tv_min_air_temperature, "field 'tvHistoryMinTemperature'", TextView.class);
        target.tvHistoryAvgWindSpeed = Utils.findRequiredViewAsType(source, R.id.tv_avg_wind_speed, "field 'tvHistoryAvgWindSpeed'", TextView.class);
        target.tvHistoryMaxWindSpeed = Utils.findRequiredViewAsType(source, R.id.tv_max_wind_speed, "field 'tvHistoryMaxWindSpeed'", TextView.class);
        target.tvHistoryMaxRelHumidity = Utils.findRequiredViewAsType(source, R.id.tv_max_rel_humidity, "field 'tvHistoryMaxRelHumidity'", TextView.class);
        target.tvHistoryMinRelHumidity = Utils.findRequiredViewAsType(source, R.id.tv_min_rel_humidity, "field 'tvHistoryMinRelHumidity'", TextView.class);
        // The close button is wired for clicks only; no fragment field holds it.
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClicked'");
        viewBtnClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        WeatherFragment target = this.target;
        // A second unbind throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to the views, so they can be released while the fragment
        // object itself lives on.
        target.vFrame = null;
        target.tab6Hour = null;
        target.tab24Hour = null;
        target.lvWeatherToday = null;
        target.lvWeatherHistory = null;
        target.lvTodayHour = null;
        target.lvToday = null;
        target.tvHistoryDate = null;
        target.tvHistoryTotalPrecipitation = null;
        target.tvHistoryTotalRadiation = null;
        target.tvHistoryAvgTemperature = null;
        target.tvHistoryMaxTemperature = null;
        target.tvHistoryMinTemperature = null;
        target.tvHistoryAvgWindSpeed = null;
        target.tvHistoryMaxWindSpeed = null;
        target.tvHistoryMaxRelHumidity = null;
        target.tvHistoryMinRelHumidity = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture the fragment.
        viewTab6Hour.setOnClickListener(null);
        viewTab6Hour = null;
        viewTab24Hour.setOnClickListener(null);
        viewTab24Hour = null;
        viewBtnClose.setOnClickListener(null);
        viewBtnClose = null;
    }
}
