/*
 * Holds five moisture thresholds for a layer (lowerBot, lowerTop, fieldCapacity, upperBot,
 * upperTop) with l2 and the list u2, and derives per-layer coefficients from them. init is guarded
 * by isCalculation so it runs once: it first checks the thresholds, zeroing all five if the check
 * fails, then fills layerValueA and layerValueB with five entries each from u2. initTotalValues
 * separately scales the thresholds by a caller-given factor, so its results reflect any zeroing
 * only when called after init.
 */
package jp.co.calronix.android.network.bean.soilsensor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Des1 : 低层参数
 */
public class LayerParams implements Serializable{


    private int l2;

    private List<Double> u2;

    private double lowerTop;

    private double upperTop;

    private double lowerBot;
    private double upperBot;
    private double fieldCapacity;

    private boolean isCalculation;
    private double totalUpperTop;
    private double totalUpperBot;
    private double totalLowerTop;
    private double totalLowerBot;
    private double totalFieldCapacity;

    /**
     * Public lists that init appends to, one entry per index 0 to 4; nothing here clears them.
     */
    public List<Double> layerValueA = new ArrayList<>();
    public List<Double> layerValueB = new ArrayList<>();

    private List<LayerParamsStruct> layerParamsStructArray = new ArrayList<>();

    private int layerParamsSetCount = 5;

    public void setL2(int l2) {
        this.l2 = l2;
    }

    public void setLowerTop(double lowerTop) {
        this.lowerTop = lowerTop;
    }

    public void setU2(List<Double> u2) {
        this.u2 = u2;
    }

    public void setUpperTop(double upperTop) {
        this.upperTop = upperTop;
    }

    public void setLowerBot(double lowerBot) {
        this.lowerBot = lowerBot;
    }

    public void setUpperBot(double upperBot) {
        this.upperBot = upperBot;
    }

    public void setFieldCapacity(double fieldCapacity) {
        this.fieldCapacity = fieldCapacity;
    }

    public int getL2() {
        return l2;
    }

    public double getLowerTop() {
        return lowerTop;
    }

    public List<Double> getU2() {
        return u2;
    }

    public double getUpperTop() {
        return upperTop;
    }

    public double getLowerBot() {
        return lowerBot;
    }

    public double getUpperBot() {
        return upperBot;
    }

    public double getFieldCapacity() {
        return fieldCapacity;
    }

    public double getTotalUpperTop() {
        return totalUpperTop;
    }

    public double getTotalUpperBot() {
        return totalUpperBot;
    }

    public double getTotalLowerTop() {
        return totalLowerTop;
    }

    public double getTotalLowerBot() {
        return totalLowerBot;
    }

    public double getTotalFieldCapacity() {
        return totalFieldCapacity;
    }

    public void init() {
        if (isCalculation) {
            return;
        }
        isCalculation = true;
        // The check runs before the coefficients are computed, so a rejected set yields zero
        // coefficients from the zeroed fieldCapacity.
        checkLayerParams();
        getLayerValueArray();
    }

    public void initTotalValues(int l2 ) {
        // Each total is the threshold times the argument, which need not equal the l2 field; e.g.
        // upperTop 0.3 with an argument of 30 gives 9.0.
        totalUpperTop = upperTop * l2;
        totalUpperBot = upperBot * l2;
        totalLowerTop = lowerTop * l2;
        totalLowerBot = lowerBot * l2;
        totalFieldCapacity = fieldCapacity * l2;
    }

    public void checkLayerParams() {
        // Pairs each position with one threshold in the fixed order lowerBot, lowerTop,
        // fieldCapacity, upperBot, upperTop; the list is never cleared, so only init's single call
        // keeps it at five entries.
        for (int i = 0; i < layerParamsSetCount; i++) {
            double tmpValue = 0.0;
            if (i == 0) {
                tmpValue = lowerBot;
            } else if (i == 1) {
                tmpValue = lowerTop;
            } else if (i == 2) {
                tmpValue = fieldCapacity;
            } else if (i == 3) {
                tmpValue = upperBot;
            } else if (i == 4) {
                tmpValue = upperTop;
            }
            LayerParamsStruct setStruct = new LayerParamsStruct(i, tmpValue);
            layerParamsStructArray.add(setStruct);
        }
        Collections.sort(layerParamsStructArray, (o1, o2) -> {

            if (o1.value < o2.value) {
                return 1;
            }
            return 0;
        });
        boolean isEqual = false;
        // After sorting, any struct whose number no longer matches its position marks the whole
        // set for zeroing.
        for (int i = 0; i < layerParamsSetCount; i++) {
            int tagNum = layerParamsStructArray.get(i).number;
            if (tagNum!=i){
                isEqual = true;
            }
        }
        if (isEqual){
            upperTop = 0.0;
            upperBot = 0.0;
            fieldCapacity = 0.0;
            lowerTop = 0.0;
            lowerBot = 0.0;
        }
        // any missing value invalidates the whole set
        if (upperTop == 0.0 || upperBot == 0.0 || fieldCapacity == 0.0 || lowerTop == 0.0 || lowerBot == 0.0) {
            upperTop = 0.0;
            upperBot = 0.0;
            fieldCapacity = 0.0;
            lowerTop = 0.0;
            lowerBot = 0.0;
        }
    }

    private void getLayerValueArray() {
        // Needs u2 to hold at least five values, since indexes 0 to 4 are read.
        for (int i = 0; i < 2 + 3; i++) {
            double layerA = getLayerValueA(i);
            double layerB = getLayerValueB(i);
            layerValueA.add(layerA);
            layerValueB.add(layerB);
        }
    }

    private double getLayerValueA(int index_) {
        double molecular = fieldCapacity; //FC-UL      (低層刻みの時)
        // Divides fieldCapacity by u2[i]-l2, returning 0.0 when they match; e.g. fieldCapacity
        // 0.3, u2[i] 45 and l2 15 give 0.3/30 = 0.01.
        double U2 = u2.get(index_) - l2;
        if (U2 == 0) {
            return 0.0;
        }
        return molecular / U2;
    }

    private double getLayerValueB(int index_) {
        // Returns l2*fieldCapacity/(u2[i]-l2), or 0.0 when u2[i] equals l2; the same sample gives
        // 15*0.3/30 = 0.15.
        double U2 = u2.get(index_) - l2;
        if (U2 == 0) {
            return 0.0;
        }
        return ((l2 * fieldCapacity) / U2);
    }

    class LayerParamsStruct {
        /**
         * number is the threshold's original position and value its level, kept together so the
         * position survives sorting.
         */
        int number;
        double value;

        public LayerParamsStruct(int number, double value) {
            this.number = number;
            this.value = value;
        }
    }
}
