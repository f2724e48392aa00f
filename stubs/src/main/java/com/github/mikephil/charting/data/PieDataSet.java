package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart (not served by the registry): the slices of a pie chart. */
public class PieDataSet extends DataSet<PieEntry> {

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }
}
