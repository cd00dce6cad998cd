/*
 * Serializable value holder for one fertilizer entry: a numeric dosage plus fertilizer name, id,
 * unit and application method as strings, each read and written through a plain getter and setter
 * with no checks or conversion.
 */
package jp.co.calronix.android.network.bean.fieldrecord;

import java.io.Serializable;

/**
 * Des1 : fer vo 信息
 */
public class FerVo implements Serializable {
    /** 施肥量 */
    private double dosage;
    /** 肥料名称 */
    private String fertilizerName;
    /** 肥料id */
    private String fertilizerId;
    /** 单位 */
    private String unit;
    /** 施肥方法 */
    private String application;

    /** 施肥量 */
    public void setDosage(double dosage) {
        this.dosage = dosage;
    }
    /** 肥料名称 */
    public void setFertilizerName(String fertilizerName) {
        this.fertilizerName = fertilizerName;
    }
    /** 单位 */
    public void setUnit(String unit) {
        this.unit = unit;
    }
    /** 施肥方法 */
    public void setApplication(String application) {
        this.application = application;
    }
    /** 肥料id */
    public void setFertilizerId(String fertilizerId) {
        this.fertilizerId = fertilizerId;
    }
    /** 施肥量 */
    public double getDosage() {
        // Returns 0.0 until setDosage is called, because the field is a primitive double; the
        // string fields instead stay null until they are set.
        return dosage;
    }
    /** 肥料名称 */
    public String getFertilizerName() {
        return fertilizerName;
    }
    /** 单位 */
    public String getUnit() {
        return unit;
    }
    /** 施肥方法 */
    public String getApplication() {
        return application;
    }
    /** 肥料id */
    public String getFertilizerId() {
        return fertilizerId;
    }
}
