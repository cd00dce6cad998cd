/*
 * A WeatherBean that adds one completeness check over its descriptor text and six numeric
 * readings.
 */
package jp.co.calronix.android.network.bean.weather;

import android.text.TextUtils;

import jp.co.calronix.android.utils.Utils;

public class SimpleWeatherBean extends WeatherBean {


    /**
     * True only when the descriptor is non-empty and all six readings pass
     * Utils.doubleValueIsNotNaN; evaluation stops at the first failing check.
     */
    public boolean isEnable(){
        return !TextUtils.isEmpty(this.getWeatherDescriptor())
                && Utils.doubleValueIsNotNaN(this.getPrecipChance())
                && Utils.doubleValueIsNotNaN(this.getPrecipitation())
                && Utils.doubleValueIsNotNaN(this.getAirTemperatureMin())
                && Utils.doubleValueIsNotNaN(this.getAirTemperatureMax())
                && Utils.doubleValueIsNotNaN(this.getRelHumidity())
                && Utils.doubleValueIsNotNaN(this.getWindSpeed())
                ;
    }

}
