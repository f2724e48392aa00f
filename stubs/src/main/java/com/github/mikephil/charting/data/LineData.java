package com.github.mikephil.charting.data;

import java.util.ArrayList;

/** Stand-in for MPAndroidChart (not served by the registry): line data sets. */
public class LineData extends ChartData<LineDataSet> {

    public LineData() {
        super(new ArrayList<>());
    }

    public void addDataSet(LineDataSet dataSet) {
        dataSets.add(dataSet);
        notifyDataChanged();
    }
}
