package com.github.mikephil.charting.data;

import java.util.ArrayList;

/**
 * Stand-in for MPAndroidChart (not served by the registry): bar data and line data drawn in one chart; its data
 * sets are the bar sets followed by the line sets.
 */
public class CombinedData extends ChartData<DataSet<?>> {

    private BarData barData;
    private LineData lineData;

    public CombinedData() {
        super(new ArrayList<>());
    }

    public void setData(BarData data) {
        barData = data;
        notifyDataChanged();
    }

    public void setData(LineData data) {
        lineData = data;
        notifyDataChanged();
    }

    public BarData getBarData() {
        return barData;
    }

    public LineData getLineData() {
        return lineData;
    }

    @Override
    public void notifyDataChanged() {
        dataSets.clear();
        for (ChartData<?> data : new ChartData<?>[] {barData, lineData}) {
            for (int index = 0; data != null && index < data.getDataSetCount(); index++) {
                dataSets.add(data.set(index));
            }
        }
        super.notifyDataChanged();
    }
}
