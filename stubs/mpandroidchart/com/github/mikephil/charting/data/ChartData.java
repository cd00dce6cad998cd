// Stands in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API): the data sets of a chart and their value ranges.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    protected final List<T> mDataSets = new ArrayList<>();
    private float mXMin, mXMax;
    private float mLeftYMin, mLeftYMax, mRightYMin, mRightYMax;

    protected ChartData() {
        calcMinMax();
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public void addDataSet(T d) {
        if (d == null) {
            return;
        }
        mDataSets.add(d);
        calcMinMax();
    }

    /** Appends e to the data set at dataSetIndex; an index with no data set is ignored. */
    @SuppressWarnings("unchecked")
    public void addEntry(Entry e, int dataSetIndex) {
        if (dataSetIndex < 0 || dataSetIndex >= mDataSets.size()) {
            return;
        }
        ((DataSet<Entry>) mDataSets.get(dataSetIndex)).getEntries().add(e);
        calcMinMax();
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /** Recomputes the ranges after entries were changed. */
    public void notifyDataChanged() {
        calcMinMax();
    }

    protected void calcMinMax() {
        mXMin = mLeftYMin = mRightYMin = Float.MAX_VALUE;
        mXMax = mLeftYMax = mRightYMax = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            boolean left = set.getAxisDependency() == YAxis.AxisDependency.LEFT;
            for (Entry e : set.getEntries()) {
                mXMin = Math.min(mXMin, e.getX());
                mXMax = Math.max(mXMax, e.getX());
                if (left) {
                    mLeftYMin = Math.min(mLeftYMin, e.getY());
                    mLeftYMax = Math.max(mLeftYMax, e.getY());
                } else {
                    mRightYMin = Math.min(mRightYMin, e.getY());
                    mRightYMax = Math.max(mRightYMax, e.getY());
                }
            }
        }
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public float getYMin() {
        return Math.min(mLeftYMin, mRightYMin);
    }

    public float getYMax() {
        return Math.max(mLeftYMax, mRightYMax);
    }

    /** The smallest y on that axis, or on the other axis when no data set uses that one. */
    public float getYMin(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.LEFT) {
            return mLeftYMin == Float.MAX_VALUE ? mRightYMin : mLeftYMin;
        }
        return mRightYMin == Float.MAX_VALUE ? mLeftYMin : mRightYMin;
    }

    /** The largest y on that axis, or on the other axis when no data set uses that one. */
    public float getYMax(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.LEFT) {
            return mLeftYMax == -Float.MAX_VALUE ? mRightYMax : mLeftYMax;
        }
        return mRightYMax == -Float.MAX_VALUE ? mLeftYMax : mRightYMax;
    }
}
