/*
 * Holds one soil layer's sensor parameters and derives two coefficients from them on each call;
 * getValueA and getValueB compute from the stored values rather than reading the valueA and valueB
 * fields, and init does nothing.
 */
package jp.co.calronix.android.network.bean.soilsensor;

import java.io.Serializable;

/**
 * Des1 : 土壤传感器参数
 */
public class DacomParma implements Serializable {
    /**
     * layerDepth : 15
     * capacityVwc : 0.32
     * lowerVwc : 0.2
     * lowerEaw : 4.53
     * upperEaw : 9.07
     * capacityEaw : 9.07
     * upperVwc : 0.28
     */

    private int layerDepth;
    private double capacityVwc;
    private double lowerVwc;
    private double lowerEaw;
    private double upperEaw;
    private double capacityEaw;
    private double upperVwc;
    private double valueA;
    private double valueB;

    public void setLayerDepth(int layerDepth) {
        this.layerDepth = layerDepth;
    }

    public void setCapacityVwc(double capacityVwc) {
        this.capacityVwc = capacityVwc;
    }

    public void setLowerVwc(double lowerVwc) {
        this.lowerVwc = lowerVwc;
    }

    public void setLowerEaw(double lowerEaw) {
        this.lowerEaw = lowerEaw;
    }

    public void setUpperEaw(double upperEaw) {
        this.upperEaw = upperEaw;
    }

    public void setCapacityEaw(double capacityEaw) {
        this.capacityEaw = capacityEaw;
    }

    public void setUpperVwc(double upperVwc) {
        this.upperVwc = upperVwc;
    }

    public int getLayerDepth() {
        return layerDepth;
    }

    public double getCapacityVwc() {
        return capacityVwc;
    }

    public double getLowerVwc() {
        return lowerVwc;
    }

    public double getLowerEaw() {
        return lowerEaw;
    }

    public double getUpperEaw() {
        return upperEaw;
    }

    public double getCapacityEaw() {
        return capacityEaw;
    }

    public double getUpperVwc() {
        return upperVwc;
    }
    public double getValueA(){
        // Computes capacityEaw*(upperVwc-lowerVwc) divided by capacityVwc*(upperEaw-lowerEaw),
        // with molecular holding the divisor; the sample values above give 0.7256/1.4528, about
        // 0.4995, and it returns 0.0 when the divisor is exactly zero.
        double molecular = this.capacityVwc*(this.upperEaw -this .lowerEaw);
        if (molecular == 0.0){
            return  0.0;
        }
        double down = this.capacityEaw * (this.upperVwc -this.lowerVwc);
        return down/molecular;
    }
    public double getValueB(){
        // Computes (lowerVwc-lowerEaw)*capacityEaw/(upperEaw-lowerEaw); the sample values give
        // -4.33*9.07/4.54, about -8.65, and only an exactly zero difference is caught, so nearly
        // equal bounds still divide.
        double w2 = this.upperEaw;
        double w1 = this.lowerEaw;
        if ((w2 -w1) == 0){
            return  0.0;
        }
        return (this.lowerVwc - w1) * this.capacityEaw / (w2 - w1);
    }
    public void init(){
    }
}
