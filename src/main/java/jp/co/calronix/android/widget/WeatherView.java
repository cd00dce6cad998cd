/*
 * Compound view that inflates a weather row and fills it from a SimpleWeatherBean. It shows an
 * icon chosen from the weather descriptor, plus text for rain chance, precipitation, maximum and
 * minimum temperature, humidity, wind speed and, optionally, Eto. Each value is passed as a string
 * to UnitChanger.INSTANCE.changeValue along with its type, and the callback writes a prefix, the
 * short unit and the converted value into the TextView. A null bean, or one that is not enabled,
 * gets no icon and "-" in each field. The Eto row starts hidden, is shown only when skipEto is
 * false, and is never hidden again here.
 */
package jp.co.calronix.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.calronix.android.R;
import jp.co.calronix.android.datafilter.UnitChanger;
import jp.co.calronix.android.network.bean.weather.SimpleWeatherBean;
import jp.co.calronix.android.utils.Utils;

public class WeatherView extends LinearLayout {
    /**
     * These fields are filled by ButterKnife.bind in the constructor and are null before it runs.
     */
    @BindView(R.id.iv_weather)
    ImageView ivWeather;
    @BindView(R.id.tv_rain_probability)
    TextView tvRainProbalility;
    @BindView(R.id.tv_rain_amount)
    TextView tvRainAmount;
    @BindView(R.id.tv_temperature_max)
    TextView tvMaxtemp;
    @BindView(R.id.tv_temperature_min)
    TextView tvMinTemp;
    @BindView(R.id.tv_humidity)
    TextView tvHumidity;
    @BindView(R.id.tv_wind_speed)
    TextView tvWindSpeed;
    @BindView(R.id.tv_et0)
    TextView tvEt0;

    public WeatherView(Context context) {
        this(context, null);
    }

    public WeatherView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        // Inflates into this view itself, so bind(this) can find the ids among its children; bind
        // must come after inflate.
        inflate(context, R.layout.view_weather_item, this);
        ButterKnife.bind(this);

        tvMaxtemp.setTextColor(Color.rgb(255, 168, 9));
        tvMinTemp.setTextColor(Color.rgb(0, 0, 255));
        // Eto stays hidden until a setWeatherInfo call with skipEto false shows it.
        tvEt0.setVisibility(GONE);
    }

    /**
     * 需要统一处理，请使用以下类
     * {@link jp.co.calronix.android.datafilter.UnitChanger}
     */
    public void setWeatherInfo(SimpleWeatherBean simpleWeatherBean) {
        // Skips Eto by default, so this form never touches the Eto row.
        setWeatherInfo(simpleWeatherBean, true);
    }

    /**
     * 需要统一处理，请使用以下类
     * {@link jp.co.calronix.android.datafilter.UnitChanger}
     */
    public void setWeatherInfo(SimpleWeatherBean simpleWeatherBean, boolean skipEto) {
        // Visibility is forced on for every call, including a null bean, so a hidden row reappears
        // showing placeholders.
        setVisibility(View.VISIBLE);
        if (simpleWeatherBean == null) {
            // Resource id 0 leaves the icon empty.
            ivWeather.setImageResource(0);
            wrapUnitChangeValue(tvRainProbalility, UnitChanger.Type.RainyPercent, "-");
            wrapUnitChangeValue(tvRainAmount, UnitChanger.Type.Precipitation, "-");
            wrapUnitChangeValue(tvMaxtemp, UnitChanger.Type.Temperature, "-");
            wrapUnitChangeValue(tvMinTemp, UnitChanger.Type.Temperature, "-");
            wrapUnitChangeValue(tvHumidity, UnitChanger.Type.RelativeHumidity, "RH: ", "-");
            wrapUnitChangeValue(tvWindSpeed, UnitChanger.Type.WindSpeed, "-");
            if (!skipEto) {
                tvEt0.setVisibility(VISIBLE);
                wrapUnitChangeValue(tvEt0, UnitChanger.Type.Eto, "Eto: ", "-");
            }
            return;
        }

        // A bean that is not enabled is handled like a null one: the same placeholders and the
        // same Eto rule.
        if (simpleWeatherBean.isEnable()) {
            // Every branch below overwrites this icon, so an empty or unmatched descriptor ends
            // with no icon.
            ivWeather.setImageResource(R.drawable.icon_weather_sun);
            if (!TextUtils.isEmpty(simpleWeatherBean.getWeatherDescriptor())) {
                // Matching is exact and case-sensitive, so "sunny" falls to the last branch and
                // clears the icon.
                if (simpleWeatherBean.getWeatherDescriptor().equals("SUNNY")) {
                    ivWeather.setImageResource(R.drawable.icon_weather_sun);
                } else if (simpleWeatherBean.getWeatherDescriptor().equals("PARTLY_CLOUDY")) {
                    ivWeather.setImageResource(R.drawable.icon_weather_sun_cloudy);
                } else if (simpleWeatherBean.getWeatherDescriptor().equals("PARTLY_CLOUDY_LIGHT_RAIN")) {
                    ivWeather.setImageResource(R.drawable.icon_weather_sun_rain_light);
                } else if (simpleWeatherBean.getWeatherDescriptor().equals("PARTLY_CLOUDY_HEAVY_RAIN")) {
                    ivWeather.setImageResource(R.drawable.icon_weather_sun_rain);
                } else if (simpleWeatherBean.getWeatherDescriptor().equals("CLOUDY")) {
                    ivWeather.setImageResource(R.drawable.icon_weather_cloudy);
                } else if (simpleWeatherBean.getWeatherDescriptor().equals("CLOUDY_LIGHT_RAIN")) {
                    ivWeather.setImageResource(R.drawable.icon_weather_cloudy_rain_light);
                } else if (simpleWeatherBean.getWeatherDescriptor().equals("CLOUDY_HEAVY_RAIN")) {
                    ivWeather.setImageResource(R.drawable.icon_weather_cloudy_rain);
                } else {
                    ivWeather.setImageResource(0);
                }
            } else {
                ivWeather.setImageResource(0);
            }
            // These readings are passed as whatever String.valueOf produces; only Eto is checked
            // for NaN below.
            wrapUnitChangeValue(
                    tvRainProbalility,
                    UnitChanger.Type.RainyPercent,
                    String.valueOf(simpleWeatherBean.getPrecipChance())
            );
            wrapUnitChangeValue(
                    tvRainAmount,
                    UnitChanger.Type.Precipitation,
                    String.valueOf(simpleWeatherBean.getPrecipitation())
            );
            wrapUnitChangeValue(
                    tvMaxtemp,
                    UnitChanger.Type.Temperature,
                    String.valueOf(simpleWeatherBean.getAirTemperatureMax())
            );
            wrapUnitChangeValue(
                    tvMinTemp,
                    UnitChanger.Type.Temperature,
                    String.valueOf(simpleWeatherBean.getAirTemperatureMin())
            );
            wrapUnitChangeValue(
                    tvHumidity,
                    UnitChanger.Type.RelativeHumidity,
                    "RH: ",
                    String.valueOf(simpleWeatherBean.getRelHumidity())
            );
            wrapUnitChangeValue(
                    tvWindSpeed,
                    UnitChanger.Type.WindSpeed,
                    String.valueOf(simpleWeatherBean.getWindSpeed())
            );
            if (!skipEto) {
                tvEt0.setVisibility(VISIBLE);
                // A NaN Eto shows "-" instead of a formatted number.
                if (Utils.doubleValueIsNotNaN(simpleWeatherBean.getEt0())) {
                    wrapUnitChangeValue(
                            tvEt0,
                            UnitChanger.Type.Eto,
                            "Eto: ",
                            String.valueOf(simpleWeatherBean.getEt0())
                    );
                } else {
                    wrapUnitChangeValue(tvEt0, UnitChanger.Type.Eto, "Eto: ", "-");
                }
            }
        } else {
            ivWeather.setImageResource(0);
            wrapUnitChangeValue(tvRainProbalility, UnitChanger.Type.RainyPercent, "-");
            wrapUnitChangeValue(tvRainAmount, UnitChanger.Type.Precipitation, "-");
            wrapUnitChangeValue(tvMaxtemp, UnitChanger.Type.Temperature, "-");
            wrapUnitChangeValue(tvMinTemp, UnitChanger.Type.Temperature, "-");
            wrapUnitChangeValue(tvHumidity, UnitChanger.Type.RelativeHumidity, "RH: ", "-");
            wrapUnitChangeValue(tvWindSpeed, UnitChanger.Type.WindSpeed, "-");
            if (!skipEto) {
                tvEt0.setVisibility(VISIBLE);
                wrapUnitChangeValue(tvEt0, UnitChanger.Type.Eto, "Eto: ", "-");
            }
        }
    }

    /**
     * Same as the four-argument form with an empty prefix.
     */
    private void wrapUnitChangeValue(TextView textView, UnitChanger.Type type, String value) {
        wrapUnitChangeValue(textView, type, "", value);
    }

    private void wrapUnitChangeValue(TextView textView, UnitChanger.Type type, String prefix, String value) {
        // The TextView is written inside the callback handed to changeValue, not after changeValue
        // returns.
        UnitChanger.INSTANCE.changeValue(type, value, (shortUnit, finalValue) -> {
            // Text is prefix, unit, a space, then value: prefix "RH: ", unit u and value 60 give
            // "RH: u 60".
            textView.setText(String.format(
                    prefix + "%s %s",
                    shortUnit,
                    finalValue
            ));
            // The callback type requires a return value, and null is returned.
            return null;
        });
    }
}
