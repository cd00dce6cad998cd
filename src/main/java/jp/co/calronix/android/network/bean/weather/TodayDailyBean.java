/*
 * Serializable container pairing an id and an assembler id with a flat list of SimpleWeatherBean
 * entries for today's daily data.
 */
package jp.co.calronix.android.network.bean.weather;

import java.io.Serializable;
import java.util.List;

/**
 * 	今日のWeather Daily
 *
 */
public class TodayDailyBean implements Serializable {
    private String id;
    /**
     * Each entry is a SimpleWeatherBean, so isEnable can check whether it is complete; the getter
     * returns this same list, which may be null.
     */
    private List<SimpleWeatherBean> weatherDatas;
    private String assemblerId;

    public TodayDailyBean() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setWeatherDatas(List<SimpleWeatherBean> weatherDatas) {
        this.weatherDatas = weatherDatas;
    }

    public void setAssemblerId(String assemblerId) {
        this.assemblerId = assemblerId;
    }

    public String getId() {
        return id;
    }

    public List<SimpleWeatherBean> getWeatherDatas() {
        return weatherDatas;
    }

    public String getAssemblerId() {
        return assemblerId;
    }
}
