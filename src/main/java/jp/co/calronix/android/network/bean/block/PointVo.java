package jp.co.calronix.android.network.bean.block;

import java.io.Serializable;
import java.util.List;

/**
 * A sensor point of a block: a flow meter when type is "flow_meter", otherwise a soil sensor.
 * location is [longitude, latitude].
 */
public class PointVo implements Serializable {
    private String id;
    private String type;
    private String serialNumber;
    private List<Double> location;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public List<Double> getLocation() {
        return location;
    }
}
