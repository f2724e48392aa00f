package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

/** Stand-in for MPAndroidChart (not served by the registry): turns an entry's value into the text drawn by it. */
public interface IValueFormatter {

    String getFormattedValue(float value, Entry entry, int dataSetIndex);
}
