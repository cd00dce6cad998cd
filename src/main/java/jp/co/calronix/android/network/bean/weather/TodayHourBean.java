/*
 * Serializable container pairing an id and an assembler id with today's hourly weather data, held
 * as a list of lists of WeatherBean.
 */
package jp.co.calronix.android.network.bean.weather;

import java.io.Serializable;
import java.util.List;

/**
 * 	今日のWeather Hour
 *
 */
public class TodayHourBean implements Serializable{
    private String id;
    /**
     * Nothing here enforces a shape: inner lists may differ in length, and the getter returns this
     * same outer list, which may be null.
     */
    private List<List<WeatherBean>> weatherDatas;
    private String assemblerId;

    public TodayHourBean() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAssemblerId(String assemblerId) {
        this.assemblerId = assemblerId;
    }

    public void setWeatherDatas(List<List<WeatherBean>> weatherDatas) {
        this.weatherDatas = weatherDatas;
    }

    public String getId() {
        return id;
    }

    public String getAssemblerId() {
        return assemblerId;
    }

    public List<List<WeatherBean>> getWeatherDatas() {
        return weatherDatas;
    }
}
