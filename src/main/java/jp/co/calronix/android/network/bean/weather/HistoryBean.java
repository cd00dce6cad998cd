/*
 * Holds one weather history record: an id, an assembler id and name, and a list of WeatherBean
 * entries. It is Serializable so it can be passed as a whole. The accessors store and return each
 * reference exactly as given, with no copying or checks.
 */
package jp.co.calronix.android.network.bean.weather;

import java.io.Serializable;
import java.util.List;

public class HistoryBean implements Serializable {
    private String assemblerName;
    private String id;
    /**
     * May be null until set, and the getter returns this same list instance, so changes made
     * through it are seen here.
     */
    private List<WeatherBean> weatherDatas;
    private String assemblerId;

    public HistoryBean() {
    }

    public void setAssemblerName(String assemblerName) {
        this.assemblerName = assemblerName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setWeatherDatas(List<WeatherBean> weatherDatas) {
        this.weatherDatas = weatherDatas;
    }

    public void setAssemblerId(String assemblerId) {
        this.assemblerId = assemblerId;
    }

    public String getAssemblerName() {
        return assemblerName;
    }

    public String getId() {
        return id;
    }

    public List<WeatherBean> getWeatherDatas() {
        return weatherDatas;
    }

    public String getAssemblerId() {
        return assemblerId;
    }

    @Override
    public String toString() {
        // The list is printed through its own toString, so every WeatherBean in it is rendered as
        // well.
        return "HistoryBean{" +
                "assemblerName='" + assemblerName + '\'' +
                ", id='" + id + '\'' +
                ", weatherDatas=" + weatherDatas +
                ", assemblerId='" + assemblerId + '\'' +
                '}';
    }
}
