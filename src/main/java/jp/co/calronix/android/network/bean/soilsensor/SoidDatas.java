/*
 * Serializable container for one soil sensor reading set: an id, an assemblerId and a list of
 * SoilData entries, which the sample above shows as one entry per layer depth.
 */
package jp.co.calronix.android.network.bean.soilsensor;

import java.io.Serializable;
import java.util.List;

/**
 * Des1 : 土壤传感器数据
 */
public class SoidDatas implements Serializable {
    /**
     * id : V1601006
     * assemblerId : D0099001
     * soilData : [{"vwc":0.139,"eaw":2.86,"layerDepth":15,"createdAt":"2016-11-30 23:30:00"},{"vwc":0.139,"eaw":2.86,"layerDepth":45,"createdAt":"2016-11-30 23:30:00"},{"vwc":0.139,"eaw":2.86,"layerDepth":75,"createdAt":"2016-11-30 23:30:00"},{"vwc":0.139,"eaw":2.86,"layerDepth":105,"createdAt":"2016-11-30 23:30:00"},{"vwc":0.139,"eaw":2.86,"layerDepth":150,"createdAt":"2016-11-30 23:30:00"}]
     */

    private String id;
    private String assemblerId;
    /**
     * setSoilData stores the given list reference and getSoilData returns that same reference, so
     * changes made through either are seen by both.
     */
    private List<SoilData> soilData;

    public void setId(String id) {
        this.id = id;
    }

    public void setAssemblerId(String assemblerId) {
        this.assemblerId = assemblerId;
    }

    public void setSoilData(List<SoilData> soilData) {
        this.soilData = soilData;
    }

    public String getId() {
        return id;
    }

    public String getAssemblerId() {
        return assemblerId;
    }

    public List<SoilData> getSoilData() {
        return soilData;
    }
}
