// Stands in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API): line and bar data shown together on one chart.
package com.github.mikephil.charting.data;

public class CombinedData extends ChartData<DataSet<? extends Entry>> {
    private LineData mLineData;
    private BarData mBarData;

    public CombinedData() {
    }

    public void setData(LineData data) {
        mLineData = data;
        calcMinMax();
    }

    public void setData(BarData data) {
        mBarData = data;
        calcMinMax();
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    /** The data sets are those of the line and bar data, as they are now. */
    @Override
    protected void calcMinMax() {
        mDataSets.clear();
        if (mLineData != null) {
            mDataSets.addAll(mLineData.getDataSets());
        }
        if (mBarData != null) {
            mDataSets.addAll(mBarData.getDataSets());
        }
        super.calcMinMax();
    }
}
